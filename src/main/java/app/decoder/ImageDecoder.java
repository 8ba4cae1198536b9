/*
 * Declares two decoding entry points: one for a whole encoded image, and one limited to a count of
 * valid bytes with a target color space.
 */
package app.decoder;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

public interface ImageDecoder {
    CloseableReference decode(EncodedImage encodedImage, Bitmap.Config bitmapConfig);

    CloseableReference decodeSampled(EncodedImage encodedImage, Bitmap.Config bitmapConfig, int length, ColorSpace colorSpace);
}
