/* Compile-only stand-in, under its minified name, for Sentry's Scope.IWithPropagationContext; nothing reaches it. */
package io.sentry;

public interface A1 {
    void a(W0.b_2 propagationContext);
}
