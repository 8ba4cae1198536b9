/* Compile-only stand-in for SoLoader's backup (unpacking) SoSource; nothing reaches it. */
package com.facebook.soloader;

import java.io.IOException;

public abstract class BackupSoSource extends DirectorySoSource {
    public Dso[] getDsosBaseApk() throws IOException {
        throw new UnsupportedOperationException();
    }
}
