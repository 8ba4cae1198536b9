/* Compile-only stand-in for OkHttp's Headers, as the merged Dispatcher names it; nothing reaches it. */
package http;

public final class HeaderList {
    public int size() {
        throw new UnsupportedOperationException();
    }

    public String name(int index) {
        throw new UnsupportedOperationException();
    }

    public String value(int index) {
        throw new UnsupportedOperationException();
    }
}
