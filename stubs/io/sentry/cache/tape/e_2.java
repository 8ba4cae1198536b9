/* Compile-only stand-in, under its minified name, for Sentry's ObjectQueue.Converter; nothing reaches it. */
package io.sentry.cache.tape;

import java.io.OutputStream;

public interface e_2 {
    Object f(byte[] bytes);

    void k(Comparable<?> entity, OutputStream out);
}
