/* Compile-only stand-in, under its minified name, for Kotlin's NoWhenBranchMatchedException; nothing reaches it. */
package F3;

public final class c_2 extends RuntimeException {
    public c_2() {
        throw new UnsupportedOperationException();
    }
}
