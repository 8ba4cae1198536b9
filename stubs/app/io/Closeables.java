/* Compile-only stand-in for Kotlin's CloseableKt.closeFinally; nothing reaches it. */
package app.io;

import java.io.Closeable;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        throw new UnsupportedOperationException();
    }
}
