/* Compile-only stand-in for React Native's SimpleSettableFuture; nothing reaches it. */
package com.facebook.react.common.futures;

public final class SimpleSettableFuture {
}
