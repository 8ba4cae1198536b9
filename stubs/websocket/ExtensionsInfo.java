/* Compile-only stand-in for OkHttp's WebSocketExtensions; nothing reaches it. */
package websocket;

public final class ExtensionsInfo {
    public ExtensionsInfo(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        throw new UnsupportedOperationException();
    }
}
