/* Compile-only stand-in for Sentry's EnvelopeCache; nothing reaches it. */
package io.sentry.cache;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;

public final class EnvelopeCache implements IEnvelopeCache {
    public static Charset UTF_8;
    public CountDownLatch previousSessionLatch;

    public void movePreviousSession(File currentSession, File previousSession) {
        // Throws; Sentry's cache moves the session file.
        throw new UnsupportedOperationException();
    }
}
