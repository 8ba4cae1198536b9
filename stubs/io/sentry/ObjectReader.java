/* Compile-only stand-in for Sentry's ObjectReader; nothing reaches it. */
package io.sentry;

public interface ObjectReader {
    double nextDouble();
}
