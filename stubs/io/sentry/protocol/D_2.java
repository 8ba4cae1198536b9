/* Compile-only stand-in, under its minified name, for Sentry's User.fromMap; nothing reaches it. */
package io.sentry.protocol;

import io.sentry.react.b_2;
import io.sentry.util.MapObjectReader;

public final class D_2 {
    public static User b(MapObjectReader values, b_2 logger) {
        throw new UnsupportedOperationException();
    }
}
