/* Compile-only stand-in for Sentry's IEnvelopeCache; nothing reaches it. */
package io.sentry.cache;

public interface IEnvelopeCache {
}
