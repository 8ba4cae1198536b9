/* Compile-only stand-in for Fresco's LimitedInputStream; nothing reaches it. */
package com.facebook.common.streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public LimitedInputStream(InputStream in, int limit) {
        super(in);
        throw new UnsupportedOperationException();
    }
}
