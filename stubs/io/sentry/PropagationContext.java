/* Compile-only stand-in for Sentry's PropagationContext; nothing reaches it. */
package io.sentry;

public final class PropagationContext {
    public Object traceId;
    public Object baggage;
}
