/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' MainDispatcherLoader (a = dispatcher); nothing reaches it. */
package i4;

public final class n_2 {
    private n_2() {}

    public static final e4.d_2 a = null;
}
