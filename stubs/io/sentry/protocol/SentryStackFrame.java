/* Compile-only stand-in for Sentry's SentryStackFrame; nothing reaches it. */
package io.sentry.protocol;

public final class SentryStackFrame {
    public String filename;
    public String function;
    public String module;
    public Integer lineno;
    public Boolean inApp;
    public Boolean _native;

    public SentryStackFrame() {
        throw new UnsupportedOperationException();
    }
}
