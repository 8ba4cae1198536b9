/* Compile-only stand-in, under its minified name, for an unidentified library runnable; nothing reaches it. */
package O2;

public final class f_2 {
    public void a() {
        throw new UnsupportedOperationException();
    }
}
