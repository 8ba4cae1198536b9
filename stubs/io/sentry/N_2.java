/* Compile-only stand-in, under its minified name, for a Sentry interface that app.core.Dispatcher implements; none of its members is called. */
package io.sentry;

public interface N_2 {
}
