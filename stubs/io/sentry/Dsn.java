/* Compile-only stand-in for Sentry's Dsn, the type of SentryOptions.retrieveParsedDsn(); nothing reaches it. */
package io.sentry;

public final class Dsn {
    public String b;
}
