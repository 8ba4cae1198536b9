/* Compile-only stand-in, under its minified name, for Fresco's CloseableReference.LeakHandler; nothing reaches it. */
package E0;

public interface a_2 {
}
