/* Compile-only stand-in for androidx.webkit's WebMessageCompat (type 0 = string, 1 = array buffer); nothing reaches it. */
package webcompat;

public final class WebMessageData {
    public String data;
    public int type;

    public WebMessageData(String data) {
        throw new UnsupportedOperationException();
    }

    public WebMessageData(byte[] arrayBuffer) {
        throw new UnsupportedOperationException();
    }
}
