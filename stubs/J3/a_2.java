/* Compile-only stand-in, under its minified name, for kotlin.coroutines' AbstractCoroutineContextElement (d = key); nothing reaches it. */
package J3;

public abstract class a_2 implements g_2 {
    public final h d;

    public a_2(h key) {
        throw new UnsupportedOperationException();
    }
}
