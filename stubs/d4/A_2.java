/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' Dispatchers (a = Default); nothing reaches it. */
package d4;

public final class A_2 {
    private A_2() {}

    public static final k4.e_2 a = null;
}
