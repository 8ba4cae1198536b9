/* Compile-only stand-in for Fresco's SimpleBitmapReleaser; nothing reaches it. */
package com.facebook.imagepipeline.bitmaps;

import com.facebook.common.references.ResourceReleaser;

public final class SimpleBitmapReleaser implements ResourceReleaser {
    private SimpleBitmapReleaser() {}

    public static SimpleBitmapReleaser getInstance() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release(Object value) {
        throw new UnsupportedOperationException();
    }
}
