/* Compile-only stand-in for Sentry's Baggage; nothing reaches it. */
package io.sentry;

public final class Baggage {
    public Double sampleRate;
    public boolean mutable;

    public void set(String key, String value) {
        throw new UnsupportedOperationException();
    }
}
