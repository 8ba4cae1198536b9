package de.minelio.metagerapp.translate;

import android.os.Build;

/**
 * Binds the native translation library.
 */
public final class TranslateEngine {
    /**
     * Single shared instance. Callers must run System.loadLibrary first, since the native method
     * is reached through it.
     */
    public static final TranslateEngine INSTANCE = new TranslateEngine();

    /**
     * Translates one source text in a single blocking call, using the model files described by the encoded pins.
     * The native library must already be loaded.
     */
    public final native String nativeTranslateOneShot(
        String encodedPins,
        String sourceUtf8,
        int outputCapacityBytes
    );

    /** Translation needs a 64-bit process on API 28 or newer. */
    public static final boolean SUPPORTS_64BIT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && android.os.Process.is64Bit();
}
