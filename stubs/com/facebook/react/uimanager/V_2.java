/* Compile-only stand-in, under its minified name, for React Native's custom-event-name resolver interface; nothing reaches it. */
package com.facebook.react.uimanager;

public interface V_2 {
    String resolveCustomEventName(String name);
}
