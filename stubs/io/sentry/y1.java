/* Compile-only stand-in, under its minified name, for Sentry's ScopeCallback; nothing reaches it. */
package io.sentry;

public interface y1 {
    void g(c0_2 scope);
}
