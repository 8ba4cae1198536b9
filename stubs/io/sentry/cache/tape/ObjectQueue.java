/* Compile-only stand-in for Sentry's ObjectQueue, for its Converter; nothing reaches it. */
package io.sentry.cache.tape;

import java.io.OutputStream;

public abstract class ObjectQueue {
    public interface Converter {
        Object from(byte[] bytes);

        void toStream(Comparable<?> entity, OutputStream out);
    }
}
