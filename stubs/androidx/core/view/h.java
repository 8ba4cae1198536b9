/* Compile-only stand-in, under its minified name, for an androidx.core class, named by an unused constructor parameter; nothing reaches it. */
package androidx.core.view;

public final class h {
    public h() {}

    /** Compile-only: the dead app.bridge.ConfigSupplier makes it as a view-manager provider. */
    public h(int kind) {
        throw new UnsupportedOperationException();
    }
}
