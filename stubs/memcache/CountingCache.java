/* Compile-only stand-in for Fresco's counting memory cache (AbstractAdaptiveCountingMemoryCache); nothing reaches it. */
package memcache;

import java.util.Map;

import com.facebook.common.references.CloseableReference;

public final class CountingCache {
    public Map exclusiveEntries;

    public CloseableReference referenceToClose(CacheEntry entry) {
        throw new UnsupportedOperationException();
    }

    public void maybeUpdateCacheParams() {
        throw new UnsupportedOperationException();
    }

    public void maybeEvictEntries() {
        // Throws, where Fresco's cache evicts entries over its limits.
        throw new UnsupportedOperationException();
    }
}
