/* Compile-only stand-in, under its minified name, for a Sentry JSON reader owner; nothing reaches it. */
package io.sentry;

public final class F0_2 {
}
