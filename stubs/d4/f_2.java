/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' CancellableContinuation; nothing reaches it. */
package d4;

public interface f_2 {
}
