/* Compile-only stand-in for Sentry's SentryDate, the type of ISpan.getStartDate(); nothing reaches it. */
package io.sentry;

public abstract class SentryDate {
    public abstract int compareTo(SentryDate other);
}
