/* Compile-only stand-in, under its minified name, for a Sentry singleton (d = its instance) that checks a logger; nothing reaches it. */
package io.sentry;

public final class m2_2 {
    public static m2_2 d() {
        throw new UnsupportedOperationException();
    }

    public boolean c(Object logger) {
        throw new UnsupportedOperationException();
    }
}
