/* Compile-only stand-in for React Native's JSApplicationIllegalArgumentException; nothing reaches it. */
package com.facebook.react.bridge;

public final class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String message, Throwable cause) {
        throw new UnsupportedOperationException();
    }
}
