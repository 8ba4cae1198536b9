/* Compile-only stand-in, under its minified name, for kotlin.Unit (a = its instance), as the dead CallbackAdapter names it; nothing reaches it. */
package F3;

public final class k_2 {
    public static k_2 a;
}
