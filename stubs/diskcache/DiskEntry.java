/* Compile-only stand-in for Fresco's DefaultDiskStorage entry; nothing reaches it. */
package diskcache;

import java.io.File;

public final class DiskEntry {
    public DiskEntry(File file, String resourceId) {
        throw new UnsupportedOperationException();
    }
}
