/* Compile-only stand-in, under its minified name, for SoLoader's backup (unpacking) SoSource; nothing reaches it. */
package com.facebook.soloader;

import java.io.IOException;

public abstract class b_2 extends e_2 {
    public Dso[] f() throws IOException {
        throw new UnsupportedOperationException();
    }

    public void d(int flags) throws IOException {
        throw new UnsupportedOperationException();
    }
}
