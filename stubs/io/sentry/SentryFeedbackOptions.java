/* Compile-only stand-in for Sentry's SentryFeedbackOptions, the type of SentryOptions.getFeedbackOptions(); nothing reaches it. */
package io.sentry;

public final class SentryFeedbackOptions {
    public FeedbackShakeOption i;
}
