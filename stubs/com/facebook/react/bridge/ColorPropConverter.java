/* Compile-only stand-in for React Native's ColorPropConverter; nothing reaches it. */
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
    private ColorPropConverter() {}

    public static Integer getColor(Object value, Context context) {
        throw new UnsupportedOperationException();
    }
}
