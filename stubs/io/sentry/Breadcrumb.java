/* Compile-only stand-in for Sentry's Breadcrumb, the entity that the scope cache stores; nothing reaches it. */
package io.sentry;

public final class Breadcrumb {
}
