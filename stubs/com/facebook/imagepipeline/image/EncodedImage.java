/* Compile-only stand-in for Fresco's EncodedImage; nothing reaches it. */
package com.facebook.imagepipeline.image;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;

import java.io.InputStream;

public final class EncodedImage {
    public CloseableReference byteBufferRef;
    public ImageFormat imageFormat;
    public int sampleSize;

    private EncodedImage() {}

    public static void closeSafely(EncodedImage image) {
        throw new UnsupportedOperationException();
    }

    public static boolean isValid(EncodedImage image) {
        throw new UnsupportedOperationException();
    }

    public InputStream getInputStream() {
        throw new UnsupportedOperationException();
    }

    public int getSize() {
        throw new UnsupportedOperationException();
    }

    public void close() {
        throw new UnsupportedOperationException();
    }
}
