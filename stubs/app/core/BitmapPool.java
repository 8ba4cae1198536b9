/* Compile-only stand-in for Fresco's BucketMap of bitmaps; nothing reaches it. */
package app.core;

import android.util.SparseArray;

import buckets.BucketNode;

public final class BitmapPool {
    public SparseArray buckets;
    public BucketNode head;
    public BucketNode tail;

    public BitmapPool(int capacity) {
        throw new UnsupportedOperationException();
    }

    public void unlinkBucket(BucketNode bucket) {
        throw new UnsupportedOperationException();
    }
}
