/* Compile-only stand-in for React Native's ReactHostInspectorTarget; nothing reaches it. */
package com.facebook.react.runtime;

public final class ReactHostInspectorTarget {
}
