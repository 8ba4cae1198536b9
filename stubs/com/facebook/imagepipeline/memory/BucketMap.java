/* Compile-only stand-in for Fresco's BucketMap (of bitmaps) and its LinkedEntry; nothing reaches it. */
package com.facebook.imagepipeline.memory;

import android.util.SparseArray;

import java.util.LinkedList;

public final class BucketMap {
    public SparseArray mMap;
    public LinkedEntry mHead;
    public LinkedEntry mTail;

    public BucketMap(int capacity) {
        throw new UnsupportedOperationException();
    }

    public void prune(LinkedEntry bucket) {
        throw new UnsupportedOperationException();
    }

    public static final class LinkedEntry {
        public int key;
        public LinkedEntry next;
        public LinkedEntry prev;
        public LinkedList value;
    }
}
