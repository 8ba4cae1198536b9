/* Compile-only stand-in, under its minified name, for a Fresco class that ConfigSupplier's default kind creates; nothing reaches it. */
package D;

public final class c_2 {
    public c_2(int kind) {
        throw new UnsupportedOperationException();
    }
}
