/* Compile-only stand-in for Fresco's TailAppendingInputStream; nothing reaches it. */
package com.facebook.common.streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class TailAppendingInputStream extends FilterInputStream {
    public TailAppendingInputStream(InputStream in, byte[] tail) {
        super(in);
        throw new UnsupportedOperationException();
    }
}
