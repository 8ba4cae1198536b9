/* Compile-only stand-in, under its minified name, for Sentry's IEnvelopeCache; nothing reaches it. */
package io.sentry.cache;

public interface d_2 {
}
