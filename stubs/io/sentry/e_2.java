/* Compile-only stand-in, under its minified name, for the Sentry entity that the scope cache stores (a Breadcrumb); nothing reaches it. */
package io.sentry;

public final class e_2 {
}
