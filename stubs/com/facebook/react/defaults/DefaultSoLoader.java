/* Stand-in for React Native's DefaultSoLoader: no native library to load here. */
package com.facebook.react.defaults;

public final class DefaultSoLoader {
    public static void maybeLoadSoLibrary() {}
}
