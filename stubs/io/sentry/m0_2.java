/* Compile-only stand-in, under its minified name, for Sentry's span (ISpan); nothing reaches it. */
package io.sentry;

public interface m0_2 {
    SentryDate w();

    SpanContext r();
}
