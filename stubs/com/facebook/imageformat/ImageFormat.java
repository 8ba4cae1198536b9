/* Compile-only stand-in for Fresco's ImageFormat; nothing reaches it. */
package com.facebook.imageformat;

public final class ImageFormat {
    private ImageFormat() {}
}
