/* Compile-only stand-in, under its minified name, for SentryOptions; nothing reaches it. */
package io.sentry;

public final class P2_2 {
    public ReplayController getReplayController() {
        throw new UnsupportedOperationException();
    }

    public ContinuousProfiler getContinuousProfiler() {
        throw new UnsupportedOperationException();
    }

    public interface ReplayController {
        void j0();
    }

    public interface ContinuousProfiler {
        void a(boolean stop);
    }
}
