/* Compile-only stand-in, under its minified name, for an interface that app.hooks.CallbackAdapter implements; none of its members is called. */
package b0;

public interface k_2 {
}
