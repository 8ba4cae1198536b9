/* Compile-only stand-in for SoLoader's UnpackingSoSource.Dso, the entry type of BackupSoSource.f(); nothing reaches it. */
package com.facebook.soloader;

public final class Dso {
    public String name;
}
