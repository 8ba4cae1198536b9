/* Compile-only stand-in for Fresco's FLog; nothing reaches it. */
package logging;

public final class Log {
    public static void warn(String tag, String message, Object arg) {
        throw new UnsupportedOperationException();
    }

    public static void error(Class<?> tag, String message, Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
