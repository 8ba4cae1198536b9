/* Compile-only stand-in, under its minified name, for Fresco's SimpleBitmapReleaser (j = getInstance); nothing reaches it. */
package K0;

public final class d_2 {
    private d_2() {}

    public static d_2 j() {
        throw new UnsupportedOperationException();
    }
}
