/* Compile-only stand-in, under its minified name, for kotlin.coroutines' ContinuationInterceptor; nothing reaches it. */
package J3;

public interface f_2 extends g_2 {
}
