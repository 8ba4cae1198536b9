/* Compile-only stand-in for appcompat's DropDownListView; nothing reaches it. */
package app.support;

public final class DropDownListView {
    public Runnable resolveHoverRunnable;

    public void drawableStateChanged() {
        throw new UnsupportedOperationException();
    }
}
