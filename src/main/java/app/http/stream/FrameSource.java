package app.http.stream;

import A4.l_2;

import U3.h;

/**
 * Wraps a buffered source together with a byte count that starts at 256 KiB.
 */
public final class FrameSource {
    public final l_2 source;
    public long byteCount;

    public FrameSource(l_2 source) {
        h.f("source", source);
        this.source = source;
        // The count starts at 256 × 1024 = 262144 bytes.
        this.byteCount = 262144;
    }

}
