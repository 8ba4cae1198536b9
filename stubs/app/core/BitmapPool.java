/* Compile-only stand-in for Fresco's BucketMap of bitmaps; nothing reaches it. */
package app.core;

import buckets.BucketNode;

public final class BitmapPool {
    public Object buckets;
    public Object head;
    public Object tail;

    public BitmapPool(int capacity) {
        throw new UnsupportedOperationException();
    }

    public void unlinkBucket(BucketNode bucket) {
        throw new UnsupportedOperationException();
    }
}
