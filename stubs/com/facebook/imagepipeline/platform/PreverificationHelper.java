/* Compile-only stand-in for Fresco's PreverificationHelper; nothing reaches it. */
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;

public final class PreverificationHelper {
    public PreverificationHelper() {
        throw new UnsupportedOperationException();
    }

    public boolean shouldUseHardwareBitmapConfig(Bitmap.Config config) {
        throw new UnsupportedOperationException();
    }
}
