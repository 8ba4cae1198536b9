/* Compile-only stand-in, under its minified name, for kotlin.coroutines' CoroutineContext (F = get, x = minusKey); nothing reaches it. */
package J3;

public interface i_2 {
    g_2 F(h key);

    i_2 x(h key);
}
