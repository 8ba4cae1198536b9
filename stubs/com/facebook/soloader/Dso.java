/* Compile-only stand-in for SoLoader's UnpackingSoSource.Dso (d = the library name), the entry type of b_2.f(); nothing reaches it. */
package com.facebook.soloader;

public final class Dso {
    public String d;
}
