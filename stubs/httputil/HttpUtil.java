/* Compile-only stand-in for OkHttp's internal Util functions, as the merged Dispatcher names them; nothing reaches it. */
package httputil;

import http.HttpResponse;

public final class HttpUtil {
    public static String userAgent;

    public static void closeQuietly(HttpResponse response) {
        throw new UnsupportedOperationException();
    }

    public static int delimiterOffset(String text, char delimiter, int start, int end) {
        throw new UnsupportedOperationException();
    }

    public static int delimiterOffsetDefault(String text, char delimiter, int start, int end, int mask) {
        throw new UnsupportedOperationException();
    }

    public static String trimSubstring(int start, int end, String text) {
        throw new UnsupportedOperationException();
    }
}
