/* Compile-only stand-in for Fresco's counting-cache entry; nothing reaches it. */
package memcache;

public final class CacheEntry {
    public int clientCount;
    public boolean isOrphan;
    public Object key;
}
