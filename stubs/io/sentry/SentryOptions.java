/* Compile-only stand-in for Sentry's SentryOptions; nothing reaches it. */
package io.sentry;

public final class SentryOptions {
    /** Compile-only, as the rest below: the dead app.hooks.CallbackAdapter and DelegatingBridge read them. */
    public long getFlushTimeoutMillis() {
        // Throws, where Sentry's SentryOptions returns the configured value; each getter below
        // throws the same way.
        throw new UnsupportedOperationException();
    }

    public java.util.List<String> getInAppExcludes() {
        throw new UnsupportedOperationException();
    }

    public java.util.List<String> getInAppIncludes() {
        throw new UnsupportedOperationException();
    }

    public int getMaxQueueSize() {
        throw new UnsupportedOperationException();
    }

    public ISerializer getSerializer() {
        throw new UnsupportedOperationException();
    }

    public String getEffectiveOrgId() {
        throw new UnsupportedOperationException();
    }

    public String getEnvironment() {
        throw new UnsupportedOperationException();
    }

    public SentryFeedbackOptions getFeedbackOptions() {
        throw new UnsupportedOperationException();
    }

    public String getRelease() {
        throw new UnsupportedOperationException();
    }

    public Dsn retrieveParsedDsn() {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: the dead app.tasks.DispatchTask logs through it. */
    public ILogger getLogger() {
        throw new UnsupportedOperationException();
    }

    public ReplayController getReplayController() {
        throw new UnsupportedOperationException();
    }

    public ContinuousProfiler getContinuousProfiler() {
        throw new UnsupportedOperationException();
    }

    public interface ReplayController {
        void stop();
    }

    public interface ContinuousProfiler {
        void close(boolean isTerminating);
    }
}
