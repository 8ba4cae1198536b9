/* Compile-only stand-in, under its minified name, for kotlin.coroutines' Continuation; nothing reaches it. */
package L3;

public interface c_2 {
}
