/* Compile-only stand-in, under its minified name, for @sentry/react-native's map converter; nothing reaches it. */
package io.sentry.react;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public final class c_2 {
    public static Map c(ReadableMap map) {
        throw new UnsupportedOperationException();
    }
}
