/* Compile-only stand-in for Fresco's DefaultDiskStorage file-name parser; nothing reaches it. */
package diskcache;

import app.core.FileInfo;

import java.io.File;

public final class FileNameParser {
    public static FileInfo parse(FileNameParser parser, File file) {
        throw new UnsupportedOperationException();
    }
}
