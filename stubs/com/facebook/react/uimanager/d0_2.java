/* Compile-only stand-in, under its minified name, for a React Native UI-manager runnable; nothing reaches it. */
package com.facebook.react.uimanager;

public final class d0_2 {
    public void a() {
        throw new UnsupportedOperationException();
    }
}
