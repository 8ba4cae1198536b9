/* Compile-only stand-in for the holder of Fresco's JobScheduler executor, the type of S_2.k; nothing reaches it. */
package com.facebook.imagepipeline.producers;

public final class JobExecutors {
    public Object d;
}
