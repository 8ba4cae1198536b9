/* Compile-only stand-in, under its minified name, for Sentry's ITransaction; nothing reaches it. */
package io.sentry;

public interface o0_2 {
}
