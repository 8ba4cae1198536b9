/* Compile-only stand-in, under the name the app uses, for okio's logger (java.util.logging); nothing reaches it. */
package streams;

import java.util.logging.Logger;

public final class StreamLogging {
    private StreamLogging() {}

    public static final Logger logger = null;
}
