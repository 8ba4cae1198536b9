/* Compile-only stand-in, under its minified name, for kotlin.coroutines' CoroutineContext.Key; nothing reaches it. */
package J3;

public interface h {
}
