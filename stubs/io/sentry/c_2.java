/* Compile-only stand-in, under its minified name, for Sentry's Baggage; nothing reaches it. */
package io.sentry;

public final class c_2 {
    public String c;
    public boolean f;

    public void d(String key, String value) {
        throw new UnsupportedOperationException();
    }
}
