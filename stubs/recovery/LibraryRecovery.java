/* Compile-only stand-in for SoLoader's RecoveryStrategy; nothing reaches it. */
package recovery;

import com.facebook.soloader.z_2;

public interface LibraryRecovery {
    boolean recoverFromMissingLibraries(UnsatisfiedLinkError error, z_2[] soSources);
}
