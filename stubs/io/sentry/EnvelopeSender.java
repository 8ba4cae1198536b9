/* Compile-only stand-in for Sentry's EnvelopeSender; nothing reaches it. */
package io.sentry;

public final class EnvelopeSender {
    public EnvelopeSender(IScopes scopes, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        throw new UnsupportedOperationException();
    }
}
