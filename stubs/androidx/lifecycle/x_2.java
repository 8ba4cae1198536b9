/* Compile-only stand-in, under its minified name, for androidx.lifecycle's LiveData, whose members it names are not public; nothing reaches it. */
package androidx.lifecycle;

public abstract class x_2 {
    public static Object NOT_SET;
    public Object mDataLock;
    public Object mData;
    public volatile Object mPendingData;
    public int mVersion;

    public static void assertMainThread(String methodName) {
        throw new UnsupportedOperationException();
    }

    public void dispatchingValue(Object initiator) {
        throw new UnsupportedOperationException();
    }
}
