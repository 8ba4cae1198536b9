/* Compile-only stand-in for Sentry's ITransaction; nothing reaches it. */
package io.sentry;

public interface ITransaction {
}
