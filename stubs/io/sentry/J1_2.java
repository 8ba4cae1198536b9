/* Compile-only stand-in, under its minified name, for Sentry's fire-and-forget outbox sender; nothing reaches it. */
package io.sentry;

import java.io.File;

public final class J1_2 {
    public J1_2(ILogger logger, String path, EnvelopeSender envelopeSender, File directory) {
        throw new UnsupportedOperationException();
    }
}
