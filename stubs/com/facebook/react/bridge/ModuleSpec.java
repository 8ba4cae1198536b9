/* Compile-only stand-in for React Native's ModuleSpec; nothing reaches it. */
package com.facebook.react.bridge;

import androidx.core.view.h;

public final class ModuleSpec {
    public static Companion Companion;

    public static final class Companion {
        public ModuleSpec viewManagerSpec(h provider) {
            throw new UnsupportedOperationException();
        }
    }
}
