/* Compile-only stand-in for React Native's MessageQueueThreadImpl; nothing reaches it. */
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;

public final class MessageQueueThreadImpl {
    public static final class Companion {
        public static void a(SimpleSettableFuture future) {
            throw new UnsupportedOperationException();
        }
    }
}
