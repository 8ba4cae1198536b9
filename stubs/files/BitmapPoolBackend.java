/* Compile-only stand-in for the Fresco interface that DataAccessor implements (the minifier merged its pool backend and disk-storage file-tree visitor); nothing reaches it. */
package files;

import java.io.File;

public interface BitmapPoolBackend {
    void visitFile(File file);

    void preVisitDirectory(File file);

    void postVisitDirectory(File file);
}
