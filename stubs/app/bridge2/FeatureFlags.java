/* Compile-only stand-in for androidx.webkit's WebViewFeatureInternal; nothing reaches it. */
package app.bridge2;

public final class FeatureFlags {
    public static FeatureFlags MESSAGE_PAYLOAD;
    public static FeatureFlags MULTI_PROFILE;
    public static FeatureFlags USER_AGENT_FORM_FACTORS;

    public static UnsupportedOperationException unsupportedFeatureException() {
        throw new UnsupportedOperationException();
    }

    public boolean isSupported() {
        throw new UnsupportedOperationException();
    }
}
