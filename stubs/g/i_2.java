/* Compile-only stand-in, under its minified name, for appcompat's activity delegate, whose options menu is invalidated; nothing reaches it. */
package g;

public final class i_2 {
    public void invalidateOptionsMenu() {
        throw new UnsupportedOperationException();
    }
}
