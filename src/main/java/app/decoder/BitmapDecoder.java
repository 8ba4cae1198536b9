/*
 * Decodes encoded images into bitmaps, preferring to decode into a bitmap lent by bitmapPool.
 * decode and decodeSampled both build options through createDecodeOptions, which first reads only
 * the bounds, and then pass a stream to decodeStream. Before that, decodeSampled trims the stream
 * to the valid length and, for JPEG or DNG data without an end marker, appends one. Both methods
 * retry once with ARGB_8888 when decoding under another config throws a RuntimeException.
 * decodeStream sizes the pooled bitmap, lends a scratch buffer from bufferPool for the decode, and
 * returns a reference whose releaser matches whoever owns the bitmap.
 */
package app.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.memory.DummyBitmapPool;
import com.facebook.imagepipeline.platform.PreverificationHelper;
import com.facebook.imageutils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import s1.w_2;

public final class BitmapDecoder implements ImageDecoder {
    // JPEG end-of-image marker (0xFF 0xD9)
    public static final byte[] EOI_MARKER = {-1, -39};
    /**
     * Created only on API 26 and later; while it is null, decodeStream always takes the
     * pooled-bitmap path.
     */
    public final PreverificationHelper helper;
    public final BitmapPool bitmapPool;
    public final Pools.Pool bufferPool;
    /**
     * Mode 0 sizes the pooled bitmap from the requested config; any other value sizes it from the
     * config the bounds pass reports.
     */
    public final int sizeMode;

    public BitmapDecoder(BitmapPool bitmapPool, Pools.Pool bufferPool, w_2 byteArrayPool, int sizeMode) {
        this.sizeMode = sizeMode;
        this.helper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new PreverificationHelper() : null;
        this.bitmapPool = bitmapPool;
        // With a DummyBitmapPool, byteArrayPool must be non-null, because getClass throws
        // NullPointerException on null.
        if (bitmapPool instanceof DummyBitmapPool) {
            byteArrayPool.getClass();
        }
        this.bufferPool = bufferPool;
    }

    /**
     * Runs a bounds-only decode to fill outWidth and outHeight, then returns the same options set
     * up for the full decode. It throws IllegalArgumentException when either dimension stays -1,
     * which is how BitmapFactory reports bounds it could not read.
     */
    public static BitmapFactory.Options createDecodeOptions(EncodedImage encodedImage, Bitmap.Config bmpConfig) {
        boolean useHardwareConfig;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = encodedImage.sampleSize;
        options.inJustDecodeBounds = true;
        options.inDither = true;
        // HARDWARE is held back during the bounds pass and set only after the bounds succeed;
        // every other config is set before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bmpConfig == Bitmap.Config.HARDWARE) {
            useHardwareConfig = true;
        } else {
            useHardwareConfig = false;
        }
        if (!useHardwareConfig) {
            options.inPreferredConfig = bmpConfig;
        }
        options.inMutable = true;
        BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
        if (options.outWidth != -1 && options.outHeight != -1) {
            if (useHardwareConfig) {
                options.inPreferredConfig = bmpConfig;
            }
            options.inJustDecodeBounds = false;
            return options;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final CloseableReference decode(EncodedImage encodedImage, Bitmap.Config bitmapConfig) {
        BitmapFactory.Options options = createDecodeOptions(encodedImage, bitmapConfig);

        // When the options already carry ARGB_8888 there is no retry, so the recursive call below
        // runs at most once: its own options carry ARGB_8888 and rethrow.
        boolean retryWithArgb = options.inPreferredConfig != Bitmap.Config.ARGB_8888;

        try {
            InputStream inputStream = encodedImage.getInputStream();
            // getClass only forces a NullPointerException when the encoded image gives no stream.
            inputStream.getClass();
            return decodeStream(inputStream, options, null);
        } catch (RuntimeException e) {
            if (!retryWithArgb) {
                throw e;
            }
            return decode(encodedImage, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public final CloseableReference decodeSampled(EncodedImage imageData, Bitmap.Config bmpConfig, int length, ColorSpace targetColorSpace) {
        // length is the count of valid bytes at the start of the encoded data. The decoder sees at
        // most that many, plus an appended end marker when JPEG or DNG data stops short.
        boolean isComplete;
        CloseableReference closeableReference = imageData.byteBufferRef;
        ImageFormat imageFormat = imageData.imageFormat;
        // Only JPEG and DNG are checked for the end marker; all other formats
        // count as complete.
        if (imageFormat != DefaultImageFormats.JPEG && imageFormat != DefaultImageFormats.DNG) {
            isComplete = true;
        } else {
            // The data is only complete if it ends with the end-of-image marker
            closeableReference.getClass();
            PooledByteBuffer pooledBytes = (PooledByteBuffer) closeableReference.get();
            // length is the length of valid data here: the bytes at length-2 and
            // length-1 must be 0xFF 0xD9. With a length of 100, bytes 98 and 99 are checked. Fewer
            // than 2 bytes counts as incomplete.
            if (length >= 2 && pooledBytes.read(length - 2) == -1 && pooledBytes.read(length - 1) == -39) {
                isComplete = true;
            } else {
                isComplete = false;
            }
        }
        BitmapFactory.Options options = createDecodeOptions(imageData, bmpConfig);
        InputStream inputStream = imageData.getInputStream();
        inputStream.getClass();
        // Example: with 5000 bytes of data and a length of 3000, only the first 3000 bytes are
        // decoded.
        if (imageData.getSize() > length) {
            inputStream = new LimitedInputStream(inputStream, length);
        }
        if (!isComplete) {
            // This makes the stream the decoder reads end with an end-of-image marker even when
            // the valid data stops early.
            inputStream = new TailAppendingInputStream(inputStream, EOI_MARKER);
        }

        boolean retryWithArgb = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
        try {
            try {
                return decodeStream(inputStream, options, targetColorSpace);
            } catch (RuntimeException e) {
                if (!retryWithArgb) {
                    throw e;
                }
                // The retry builds a fresh stream from imageData and closes it itself; the finally
                // below closes this call's stream.
                return decodeSampled(imageData, Bitmap.Config.ARGB_8888, length, targetColorSpace);
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * On success, the returned reference uses bitmapPool as its releaser. On failure, the pooled
     * bitmap goes back through bitmapPool.release. The scratch buffer is always handed back.
     */
    public final CloseableReference decodeStream(InputStream inputStream, BitmapFactory.Options options, ColorSpace colorSpace) {
        CloseableReference.LeakHandler referenceHandler = CloseableReference.defaultLeakHandler;
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int sdkInt = Build.VERSION.SDK_INT;
        Bitmap bitmap;
        // helper decides whether the requested config leads to a hardware bitmap.
        if (sdkInt >= Build.VERSION_CODES.O && helper != null && helper.shouldUseHardwareBitmapConfig(options.inPreferredConfig)) {
            // Hardware bitmaps are not decoded into a pooled bitmap
            options.inMutable = false;
            bitmap = null;
        } else {
            int sizeInBytes;
            switch (sizeMode) {
                case 0:
                    {
                        Bitmap.Config inPreferredConfig = options.inPreferredConfig;
                        if (inPreferredConfig == null) {
                            // Mode 0 needs a requested config, and createDecodeOptions leaves it
                            // null only when it was called with null.
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Example: 100 x 50 pixels in ARGB_8888 at 4 bytes each need 20000 bytes.
                        sizeInBytes = BitmapUtil.getSizeInByteForBitmap(outWidth, outHeight, inPreferredConfig);
                        break;
                    }
                default:
                    {
                        Bitmap.Config outConfig = options.outConfig;
                        // The bounds pass may leave outConfig null, and ARGB_8888 is assumed in
                        // that case.
                        sizeInBytes = BitmapUtil.getSizeInByteForBitmap(outWidth, outHeight,
                                outConfig == null ? Bitmap.Config.ARGB_8888 : outConfig);
                        break;
                    }
            }
            // The pool must hand back a bitmap; a null here fails with NullPointerException before
            // any decoding.
            bitmap = (Bitmap) bitmapPool.get(sizeInBytes);
            if (bitmap == null) {
                throw new NullPointerException("BitmapPool.get returned null");
            }
        }
        options.inBitmap = bitmap;
        if (sdkInt >= Build.VERSION_CODES.O) {
            if (colorSpace == null) {
                // On API 26 and later the decode always targets a color space, which is sRGB when
                // none was passed.
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            options.inPreferredColorSpace = colorSpace;
        }
        // The buffer must be heap-backed, since its array() is given to the decoder as
        // inTempStorage.
        ByteBuffer byteBuffer = (ByteBuffer) bufferPool.acquire();
        // Without a pooled buffer, a fresh 16 KB heap buffer is used; it is still passed to
        // bufferPool.release afterwards.
        if (byteBuffer == null) {
            K0.a_2 defaults = K0.b_2.a;
            byteBuffer = ByteBuffer.allocate(16384);
        }
        Bitmap decodedBitmap;
        try {
            options.inTempStorage = byteBuffer.array();
            decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IllegalArgumentException e) {
            if (bitmap != null) {
                bitmapPool.release(bitmap);
            }
            // Retry without reusing a pooled bitmap
            try {
                // reset rewinds the stream for a second decode with no options, which ignores
                // sample size, config and color space. An IOException from reset rethrows the
                // original IllegalArgumentException instead.
                inputStream.reset();
                Bitmap fallbackBitmap = BitmapFactory.decodeStream(inputStream);
                if (fallbackBitmap == null) {
                    throw e;
                }
                // The fallback bitmap is not pool-owned, so it gets SimpleBitmapReleaser as its releaser
                // instead of bitmapPool.
                return CloseableReference.of(fallbackBitmap, SimpleBitmapReleaser.getInstance(), referenceHandler);
            } catch (IOException ioException) {
                throw e;
            }
        } catch (RuntimeException e) {
            // Any other failure hands the pooled bitmap back before rethrowing, so the pool gets
            // it back.
            if (bitmap != null) {
                bitmapPool.release(bitmap);
            }
            throw e;
        } finally {
            // Runs on every exit, including the fallback's early return.
            bufferPool.release(byteBuffer);
        }
        // If the decoder returned a bitmap other than the one lent to it, both are discarded and
        // the call fails: the lent bitmap goes back to the pool and the new one is recycled.
        if (bitmap != null && bitmap != decodedBitmap) {
            bitmapPool.release(bitmap);
            if (decodedBitmap != null) {
                decodedBitmap.recycle();
            }
            throw new IllegalStateException();
        }
        // With the pool as releaser, closing the last reference passes the bitmap to
        // bitmapPool.release.
        return CloseableReference.of(decodedBitmap, bitmapPool, referenceHandler);
    }
}
