/* Compile-only stand-in for Fresco's DeferredReleaserConcurrentImpl; nothing reaches it. */
package app.release;

import java.util.ArrayList;

public final class DeferredReleaser {
    public Object lock;
    public ArrayList pendingReleasables;
    public ArrayList tempList;
}
