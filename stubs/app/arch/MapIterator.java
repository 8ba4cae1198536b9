/* Compile-only stand-in for androidx.arch.core's SafeIterableMap iterator; nothing reaches it. */
package app.arch;

import java.util.Iterator;

public interface MapIterator extends Iterator {
}
