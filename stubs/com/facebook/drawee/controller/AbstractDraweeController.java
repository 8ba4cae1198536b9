/* Compile-only stand-in for Fresco's AbstractDraweeController; nothing reaches it. */
package com.facebook.drawee.controller;

public abstract class AbstractDraweeController {
    public void release() {
        throw new UnsupportedOperationException();
    }
}
