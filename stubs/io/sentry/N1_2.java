/* Compile-only stand-in, under its minified name, for Sentry's static entry point; nothing reaches it. */
package io.sentry;

public final class N1_2 {
    public static long f;

    /** Compile-only: the dead app.hooks.CallbackAdapter reads the current scopes. */
    public static IScopes c() {
        throw new UnsupportedOperationException();
    }

    /** Compile-only: the dead app.tasks.DispatchTask configures the scope through it. */
    public static void b(Object scopeType, app.actions.LongClickAction callback) {
        throw new UnsupportedOperationException();
    }
}
