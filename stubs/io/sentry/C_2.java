/* Compile-only stand-in, under its minified name, for Sentry's EnvelopeSender; nothing reaches it. */
package io.sentry;

public final class C_2 {
    public C_2(e0_2 scopes, ISerializer serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        throw new UnsupportedOperationException();
    }
}
