/* Compile-only stand-in, under its minified name, for Sentry's MapObjectReader; nothing reaches it. */
package io.sentry.util;

import java.util.Map;

public final class h {
    public h(Map values) {
        throw new UnsupportedOperationException();
    }
}
