/* Compile-only stand-in for React Native's SurfaceMountingManager; nothing reaches it. */
package com.facebook.react.fabric.mounting;

public final class SurfaceMountingManager {
    public static void b(SurfaceMountingManager manager) {
        throw new UnsupportedOperationException();
    }
}
