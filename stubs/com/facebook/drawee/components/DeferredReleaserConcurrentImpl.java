/* Compile-only stand-in for Fresco's DeferredReleaserConcurrentImpl; nothing reaches it. */
package com.facebook.drawee.components;

import java.util.ArrayList;

public final class DeferredReleaserConcurrentImpl {
    public Object mLock;
    public ArrayList mPendingReleasables;
    public ArrayList mTempList;
}
