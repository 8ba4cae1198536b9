/* Compile-only stand-in for Fresco's PooledByteBuffer; nothing reaches it. */
package com.facebook.common.memory;

public interface PooledByteBuffer {
    byte read(int offset);
}
