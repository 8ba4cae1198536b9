/* Compile-only stand-in for the user-agent form-factors feature that androidx.webkit's WebViewFeatureInternal has only after 1.12.1 (the version on the class path); nothing reaches it. */
package app.bridge2;

public final class FeatureFlags {
    public static FeatureFlags USER_AGENT_FORM_FACTORS;

    public boolean isSupported() {
        throw new UnsupportedOperationException();
    }
}
