/* Compile-only stand-in, under its minified name, for Sentry's User; nothing reaches it. */
package io.sentry.protocol;

import java.util.Map;

public final class I_2 {
    public Map j;
}
