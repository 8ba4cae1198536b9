/* Compile-only stand-in for Sentry's IScopes; nothing reaches it. */
package io.sentry;

public interface IScopes {
    void endSession();

    SentryOptions getOptions();
}
