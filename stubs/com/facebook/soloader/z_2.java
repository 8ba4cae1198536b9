/* Compile-only stand-in, under its minified name, for SoLoader's SoSource; nothing reaches it. */
package com.facebook.soloader;

public abstract class z_2 {
}
