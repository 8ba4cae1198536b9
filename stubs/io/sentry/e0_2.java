/* Compile-only stand-in, under its minified name, for Sentry's IScopes (k = getOptions); nothing reaches it. */
package io.sentry;

public interface e0_2 {
    SentryOptions k();
}
