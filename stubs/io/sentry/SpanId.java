/* Compile-only stand-in for Sentry's SpanId; nothing reaches it. */
package io.sentry;

public final class SpanId {
    public String a() {
        throw new UnsupportedOperationException();
    }
}
