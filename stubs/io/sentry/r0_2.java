/* Compile-only stand-in, under its minified name, for a Sentry interface whose e() DelegatingBridge implements; nothing reaches it. */
package io.sentry;

public interface r0_2 {
    boolean e();
}
