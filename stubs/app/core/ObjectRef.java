/* Compile-only stand-in for Kotlin's Ref.ObjectRef; nothing reaches it. */
package app.core;

public final class ObjectRef {
    public Object element;

    public ObjectRef() {
        throw new UnsupportedOperationException();
    }
}
