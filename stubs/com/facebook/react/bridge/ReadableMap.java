/* Stand-in for React Native's ReadableMap: a map that came from JavaScript. */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    HashMap<String, Object> toHashMap();

    /** Compile-only: only the dead app.hooks.CallbackAdapter iterates the keys. */
    default ReadableMapKeySetIterator keySetIterator() {
        throw new UnsupportedOperationException();
    }
}
