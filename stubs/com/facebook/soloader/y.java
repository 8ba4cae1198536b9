/* Compile-only stand-in, under its minified name, for SoLoader's SoLoaderULError; nothing reaches it. */
package com.facebook.soloader;

public final class y extends UnsatisfiedLinkError {
    public y() {
        throw new UnsupportedOperationException();
    }
}
