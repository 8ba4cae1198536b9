/* Compile-only stand-in for Sentry's JsonObjectSerializer; nothing reaches it. */
package serialization;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;

public final class Serializer {
    public Serializer(int maxDepth, boolean unused) {
        throw new UnsupportedOperationException();
    }

    public void serialize(ObjectWriter writer, ILogger logger, Object value) throws IOException {
        throw new UnsupportedOperationException();
    }
}
