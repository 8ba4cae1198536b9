/* Compile-only stand-in for SoLoader's DirectorySoSource; nothing reaches it. */
package com.facebook.soloader;

public abstract class DirectorySoSource extends SoSource {
    public int flags;
}
