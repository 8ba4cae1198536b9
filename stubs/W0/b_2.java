/* Compile-only stand-in, under its minified name, for Sentry's PropagationContext; nothing reaches it. */
package W0;

public final class b_2 {
    public Object a;
    public Object e;
}
