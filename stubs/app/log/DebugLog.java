/* Compile-only stand-in for React Native's FLog; nothing reaches it. */
package app.log;

public final class DebugLog {
    public static void log(String tag, String message) {
        throw new UnsupportedOperationException();
    }
}
