/* Compile-only stand-in for React Native's DefaultHardwareBackBtnHandler; nothing reaches it. */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
}
