/* Compile-only stand-in for Sentry's MapObjectReader; nothing reaches it. */
package io.sentry.util;

import java.util.Map;

public final class MapObjectReader {
    public MapObjectReader(Map values) {
        throw new UnsupportedOperationException();
    }
}
