package app.decoder;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import q1.g_2;

/**
 * Turns an encoded image into a closeable bitmap reference, optionally bounded by a data length
 * and a target color space.
 */
public interface ImageDecoder {
    L0.b_2 decode(g_2 encodedImage, Bitmap.Config bitmapConfig);

    L0.b_2 decodeSampled(g_2 encodedImage, Bitmap.Config bitmapConfig, int decodeSampleSize, ColorSpace colorSpace);
}
