/* Compile-only stand-in for androidx.webkit's WebViewGlueCommunicator factory (FACTORY, of its own type); nothing reaches it. */
package app.bridge2;

public final class ProviderHolder {
    public static ProviderHolder FACTORY;

    public Object getProfileStore() {
        throw new UnsupportedOperationException();
    }
}
