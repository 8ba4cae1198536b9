/* Compile-only stand-in for Sentry's JsonObjectSerializer; nothing reaches it. */
package serialization;

import io.sentry.ILogger;
import io.sentry.k1_2;

import java.io.IOException;

public final class Serializer {
    public Serializer(int maxDepth, boolean unused) {
        throw new UnsupportedOperationException();
    }

    public void serialize(k1_2 writer, ILogger logger, Object value) throws IOException {
        throw new UnsupportedOperationException();
    }
}
