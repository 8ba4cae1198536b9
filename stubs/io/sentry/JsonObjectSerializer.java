/* Compile-only stand-in for Sentry's JsonObjectSerializer; nothing reaches it. */
package io.sentry;

import java.io.IOException;

public final class JsonObjectSerializer {
    public JsonObjectSerializer(int maxDepth, boolean unused) {
        throw new UnsupportedOperationException();
    }

    public void serialize(ObjectWriter writer, ILogger logger, Object value) throws IOException {
        // Throws, where Sentry's serializer writes the value.
        throw new UnsupportedOperationException();
    }
}
