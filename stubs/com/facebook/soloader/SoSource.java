/* Compile-only stand-in for SoLoader's SoSource; nothing reaches it. */
package com.facebook.soloader;

public abstract class SoSource {
    public void prepare(int flags) throws java.io.IOException {
        throw new UnsupportedOperationException();
    }
}
