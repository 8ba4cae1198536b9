/* Compile-only stand-in, under its minified name, for a React Native class that ConfigSupplier kind 5 creates; nothing reaches it. */
package g1;

public final class d_2 {
    public d_2() {
        throw new UnsupportedOperationException();
    }
}
