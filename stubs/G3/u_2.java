/* Compile-only stand-in, under its minified name, for Kotlin's EmptyMap (d = its instance); nothing reaches it. */
package G3;

public final class u_2 {
    public static u_2 d;
}
