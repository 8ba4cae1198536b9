/* Compile-only stand-in for Sentry's SessionCaptureStrategy; nothing reaches it. */
package io.sentry.android.replay.capture;

public abstract class SessionCaptureStrategy implements CaptureStrategy {
}
