/* Compile-only stand-in for androidx.core's API 26 AccessibilityNodeProviderCompat adapter; nothing reaches it. */
package accessibility;

import app.bridge2.DelegatingBridge;

public final class ProviderAdapterApi26 extends ProviderAdapter {
    public ProviderAdapterApi26(DelegatingBridge compat) {
        super(compat);
        throw new UnsupportedOperationException();
    }
}
