/* Compile-only stand-in for Sentry's IScope; nothing reaches it. */
package io.sentry;

import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

public interface IScope {
    SentryId getReplayId();

    void setContexts(String key, Object value);

    void setUser(User user);

    void withTransaction(Scope.IWithTransaction callback);

    void clearTransaction();

    void removeContexts(String key);

    PropagationContext getPropagationContext();
}
