/* Compile-only stand-in, under its minified name, for Sentry's SentryTracer; nothing reaches it. */
package io.sentry;

public abstract class Y2_2 implements o0_2 {
}
