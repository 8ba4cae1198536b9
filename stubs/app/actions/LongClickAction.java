/* Compile-only stand-in for a Sentry scope callback (merged lambda) that DispatchTask hands to Sentry.configureScope; nothing reaches it. */
package app.actions;

import io.sentry.protocol.SentryId;

public final class LongClickAction {
    public LongClickAction(int kind, SentryId replayId) {
        throw new UnsupportedOperationException();
    }
}
