/* Compile-only stand-in for Sentry's SpanContext, the type of ISpan.getSpanContext(); nothing reaches it. */
package io.sentry;

public final class SpanContext {
    public SpanId e;
}
