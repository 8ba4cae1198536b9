/* Compile-only stand-in for androidx.core's AccessibilityNodeInfoCompat, as DelegatingBridge's inert node hooks name it; nothing reaches it. */
package accessibility;

public final class NodeEntry {
}
