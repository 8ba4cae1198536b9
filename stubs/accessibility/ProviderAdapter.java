/* Compile-only stand-in for androidx.core's AccessibilityNodeProviderCompat adapter; nothing reaches it. */
package accessibility;

import app.bridge2.DelegatingBridge;

public class ProviderAdapter {
    public ProviderAdapter(DelegatingBridge compat) {
        throw new UnsupportedOperationException();
    }
}
