/* Compile-only stand-in for React Native's DynamicFromObject, a Dynamic over a prop value; nothing reaches it. */
package com.facebook.react.bridge;

public final class DynamicFromObject implements Dynamic {
    public DynamicFromObject(Object value) {
        throw new UnsupportedOperationException();
    }
}
