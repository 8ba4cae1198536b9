/* Compile-only stand-in for React Native's Dynamic, a prop value of any JavaScript type; nothing reaches it. */
package com.facebook.react.bridge;

public interface Dynamic {
}
