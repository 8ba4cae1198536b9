/* Compile-only stand-in, under its minified name, for Fresco's JobScheduler; nothing reaches it. */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.image.EncodedImage;

public final class S_2 {
    public EncodedImage encodedImage;
    public int status;
    public boolean i;
    public boolean j;
    public JobExecutors k;

    public static void m(S_2 scheduler, EncodedImage image, int status) {
        throw new UnsupportedOperationException();
    }

    public boolean q() {
        throw new UnsupportedOperationException();
    }
}
