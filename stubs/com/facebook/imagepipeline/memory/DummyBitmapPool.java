/* Compile-only stand-in for Fresco's DummyBitmapPool; nothing reaches it. */
package com.facebook.imagepipeline.memory;

public abstract class DummyBitmapPool implements BitmapPool {
}
