/* Compile-only stand-in for react-native-webview's RNCWebView as the dead DelegatingBridge names it (onMessage); nothing reaches it. */
package app.webview;

public final class CustomWebView {
    public void onMessage(String message, String sourceUrl) {
        throw new UnsupportedOperationException();
    }
}
