/* Compile-only stand-in, under its minified name, for Kotlin's Lambda base class; nothing reaches it. */
package U3;

public abstract class i_2 {
}
