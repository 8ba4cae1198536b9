/* Compile-only stand-in, under its minified name, for an int of kotlinx.coroutines read by app.coroutines.DefaultDelay (which one is not known); nothing reaches it. */
package i4;

public final class t_2 {
    private t_2() {}

    public static final int a = 0;
}
