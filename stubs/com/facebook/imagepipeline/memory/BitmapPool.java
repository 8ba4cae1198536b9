/* Compile-only stand-in for Fresco's BitmapPool; nothing reaches it. */
package com.facebook.imagepipeline.memory;

import com.facebook.common.references.ResourceReleaser;

public interface BitmapPool extends ResourceReleaser {
    Object get(int size);
}
