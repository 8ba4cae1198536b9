package app.http.stream;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

/**
 * Wraps a buffered source together with a byte count that starts at 256 KiB.
 */
public final class FrameSource {
    public final BufferedSource source;
    public long byteCount;

    public FrameSource(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // The count starts at 256 × 1024 = 262144 bytes.
        this.byteCount = 262144;
    }

}
