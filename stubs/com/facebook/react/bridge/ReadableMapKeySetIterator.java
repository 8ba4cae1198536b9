/* Compile-only stand-in for React Native's ReadableMapKeySetIterator; nothing reaches it. */
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
