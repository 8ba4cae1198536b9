/* Compile-only stand-in for Sentry's static entry point, io.sentry.Sentry; nothing reaches it. */
package io.sentry;

public final class Sentry {
    public static long classCreationTimestamp;

    /** Compile-only: the dead app.hooks.CallbackAdapter reads the current scopes. */
    public static IScopes getCurrentScopes() {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: the dead app.tasks.DispatchTask configures the scope through it. */
    public static void configureScope(Object scopeType, app.actions.LongClickAction callback) {
        throw new UnsupportedOperationException();
    }
}
