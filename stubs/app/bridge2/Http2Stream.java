/* Compile-only stand-in for androidx.webkit's JavaScriptReplyProxy peer (DelegatingBridge's name for it); nothing reaches it. */
package app.bridge2;

public final class Http2Stream {
}
