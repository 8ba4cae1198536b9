/* Compile-only stand-in for SoLoader's SoLoaderULError; nothing reaches it. */
package com.facebook.soloader;

public final class SoLoaderULError extends UnsatisfiedLinkError {
    public SoLoaderULError() {
        throw new UnsupportedOperationException();
    }
}
