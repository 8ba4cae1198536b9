/* Compile-only stand-in for Sentry's SpanContext, the type of m0_2.r(); nothing reaches it. */
package io.sentry;

public final class SpanContext {
    public SpanId e;
}
