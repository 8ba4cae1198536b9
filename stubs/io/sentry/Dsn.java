/* Compile-only stand-in for Sentry's Dsn, the type of P2_2.retrieveParsedDsn(); nothing reaches it. */
package io.sentry;

public final class Dsn {
    public String b;
}
