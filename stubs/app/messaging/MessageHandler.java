/* Compile-only stand-in for an unidentified library's message handler; nothing reaches it. */
package app.messaging;

public interface MessageHandler {
    void handle(PendingMessage message);
}
