/* Stand-in for React Native's UiThreadUtil: work for the main looper. */
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
    private UiThreadUtil() {}

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Compile-only: the dead app.bridge.ConfigSupplier asks for the main-thread handler. */
    public static Handler a() {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: only dead React Native timer code calls it. */
    public static void assertOnUiThread() {
        throw new UnsupportedOperationException();
    }
}
