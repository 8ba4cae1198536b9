/* Compile-only stand-in, under its minified name, for Sentry's Scope.IWithTransaction; nothing reaches it. */
package io.sentry;

public interface z0 {
    void b(o0_2 transaction);
}
