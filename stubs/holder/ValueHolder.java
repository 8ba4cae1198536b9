/* Compile-only stand-in for androidx's merged value holder (ContentInfoCompat's compat, a web-message port, a profile); nothing reaches it. */
package holder;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        throw new UnsupportedOperationException();
    }

    public ValueHolder(int kind, boolean flag) {
        throw new UnsupportedOperationException();
    }

    public ValueHolder(int kind, Object value) {
        throw new UnsupportedOperationException();
    }
}
