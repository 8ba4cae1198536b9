/* Compile-only stand-in, under its minified name, for SoLoader's DirectorySoSource (b = its flags); nothing reaches it. */
package com.facebook.soloader;

public abstract class e_2 extends z_2 {
    public int b;
}
