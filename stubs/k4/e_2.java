/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' DefaultScheduler; nothing reaches it. */
package k4;

public final class e_2 {
    private e_2() {}
}
