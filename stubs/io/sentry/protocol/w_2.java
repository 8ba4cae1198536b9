/* Compile-only stand-in, under its minified name, for Sentry's SentryId (e = its empty id); nothing reaches it. */
package io.sentry.protocol;

public final class w_2 {
    public static w_2 e;

    public String a() {
        throw new UnsupportedOperationException();
    }
}
