/* Compile-only stand-in, under its minified name, for kotlin.Pair, as the dead ConfigSupplier builds it; nothing reaches it. */
package F3;

public final class d_2 {
    public d_2(Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
