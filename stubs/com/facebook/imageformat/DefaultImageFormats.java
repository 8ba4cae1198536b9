/* Compile-only stand-in for Fresco's DefaultImageFormats; nothing reaches it. */
package com.facebook.imageformat;

public final class DefaultImageFormats {
    private DefaultImageFormats() {}

    public static final ImageFormat JPEG = null;
    public static final ImageFormat DNG = null;
}
