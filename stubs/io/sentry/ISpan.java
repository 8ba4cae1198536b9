/* Compile-only stand-in for Sentry's span (ISpan); nothing reaches it. */
package io.sentry;

public interface ISpan {
    SentryDate getStartDate();

    SpanContext getSpanContext();
}
