/* Compile-only stand-in for Sentry's IDebugMetaLoader; nothing reaches it. */
package io.sentry.internal.debugmeta;

import java.util.List;

public interface IDebugMetaLoader {
    List loadDebugMeta();
}
