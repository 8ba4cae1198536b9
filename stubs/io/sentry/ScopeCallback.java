/* Compile-only stand-in for Sentry's ScopeCallback; nothing reaches it. */
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}
