/* Compile-only stand-in for Sentry's User; nothing reaches it. */
package io.sentry.protocol;

import java.util.Map;

public final class User {
    public Map data;
}
