/* Compile-only stand-in for Sentry's SentryId (a() = its text); nothing reaches it. */
package io.sentry.protocol;

public final class SentryId {
    public static SentryId EMPTY_ID;

    public String a() {
        throw new UnsupportedOperationException();
    }
}
