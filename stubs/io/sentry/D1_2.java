/* Compile-only stand-in, under its minified name, for Sentry's JsonDeserializer callback of ObjectReader; nothing reaches it. */
package io.sentry;

public interface D1_2 {
    Object d();
}
