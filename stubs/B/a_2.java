/*
 * Compile-only stand-in, under its minified name, for the runnables androidx.core's
 * ActivityRecreator posts, built only by mode 2 of app.browser.ModuleRunnable, which nothing
 * creates.
 */
package B;

public final class a_2 implements Runnable {
    public a_2(Object target, int kind, Object argument) {
        throw new UnsupportedOperationException("ActivityRecreator is not part of this build");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ActivityRecreator is not part of this build");
    }
}
