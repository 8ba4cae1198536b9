/* Compile-only stand-in, under its minified name, for Sentry's EnvelopeCache; nothing reaches it. */
package io.sentry.cache;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;

public final class c_2 implements d_2 {
    public static Charset l;
    public CountDownLatch h;

    public void c(File currentSession, File previousSession) {
        throw new UnsupportedOperationException();
    }
}
