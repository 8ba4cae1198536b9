/* Compile-only stand-in, under its minified name, for Sentry's ObjectReader; nothing reaches it. */
package io.sentry;

public interface H0_2 {
    double nextDouble();
}
