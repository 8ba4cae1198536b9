/* Compile-only stand-in for Sentry's SendCachedEnvelopeFireAndForgetIntegration, for its SendFireAndForgetFactory; nothing reaches it. */
package io.sentry;

public final class SendCachedEnvelopeFireAndForgetIntegration {
    public interface SendFireAndForgetFactory {
        static boolean hasValidPath(String path, ILogger logger) {
            throw new UnsupportedOperationException();
        }

        J1_2 create(IScopes scopes, SentryOptions options);
    }
}
