/* Compile-only stand-in, under its minified name, for kotlin.coroutines' CoroutineContext.Element; nothing reaches it. */
package J3;

public interface g_2 extends i_2 {
}
