/*
 * Compile-only stand-in for the runnables androidx.core's ActivityRecreator posts, built only by
 * mode 2 of app.browser.ModuleRunnable, which nothing creates.
 */
package app.recreate;

public final class RecreatorRunnable implements Runnable {
    public RecreatorRunnable(Object target, int kind, Object argument) {
        throw new UnsupportedOperationException("ActivityRecreator is not part of this build");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ActivityRecreator is not part of this build");
    }
}
