/* Compile-only stand-in for the Sentry type of SentryFeedbackOptions.i (r() tells whether the form stays hidden); nothing reaches it. */
package io.sentry;

public final class FeedbackShakeOption {
    public boolean r() {
        throw new UnsupportedOperationException();
    }
}
