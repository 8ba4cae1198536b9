/* Compile-only stand-in, under its minified name, for kotlin.coroutines' ContinuationInterceptor.Key; nothing reaches it. */
package J3;

public final class e_2 implements h {
    public static final e_2 d = new e_2();

    private e_2() {}
}
