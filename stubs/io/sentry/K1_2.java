/* Compile-only stand-in, under its minified name, for Sentry's SendFireAndForgetFactory; nothing reaches it. */
package io.sentry;

public interface K1_2 {
    static boolean J(String path, ILogger logger) {
        throw new UnsupportedOperationException();
    }

    J1_2 r(e0_2 scopes, SentryOptions options);
}
