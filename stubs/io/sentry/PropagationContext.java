/* Compile-only stand-in for Sentry's PropagationContext; nothing reaches it. */
package io.sentry;

import io.sentry.protocol.SentryId;

public final class PropagationContext {
    public SentryId traceId;
    public Baggage baggage;
}
