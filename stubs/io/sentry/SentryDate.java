/* Compile-only stand-in for Sentry's SentryDate, the type of m0_2.w(); nothing reaches it. */
package io.sentry;

public abstract class SentryDate {
    public abstract int a(SentryDate other);
}
