/* Compile-only stand-in for Sentry's IConnectionStatusProvider, only its ConnectionStatus; nothing reaches it. */
package io.sentry;

public interface IConnectionStatusProvider {
    enum ConnectionStatus {
        DISCONNECTED
    }
}
