/* Compile-only stand-in for an unidentified library's queued message; nothing reaches it. */
package app.messaging;

public final class PendingMessage {
}
