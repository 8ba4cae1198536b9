/* Compile-only stand-in for Fresco's BitmapUtil; nothing reaches it. */
package com.facebook.imageutils;

import android.graphics.Bitmap;

public final class BitmapUtil {
    public static BitmapUtil INSTANCE;

    private BitmapUtil() {}

    public static int getSizeInByteForBitmap(int width, int height, Bitmap.Config config) {
        throw new UnsupportedOperationException();
    }
}
