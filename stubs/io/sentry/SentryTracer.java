/* Compile-only stand-in for Sentry's SentryTracer; nothing reaches it. */
package io.sentry;

public abstract class SentryTracer implements ITransaction {
}
