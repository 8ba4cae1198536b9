/* Compile-only stand-in for SoLoader's RecoveryStrategy; nothing reaches it. */
package com.facebook.soloader.recovery;

import com.facebook.soloader.SoSource;

public interface RecoveryStrategy {
    boolean recover(UnsatisfiedLinkError error, SoSource[] soSources);
}
