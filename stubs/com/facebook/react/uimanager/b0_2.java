/* Compile-only stand-in, under its minified name, for React Native's per-class view-manager property cache; nothing reaches it. */
package com.facebook.react.uimanager;

import java.util.Map;

public final class b0_2 {
    public Map propSetters;
}
