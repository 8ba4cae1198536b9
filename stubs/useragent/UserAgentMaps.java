/* Compile-only stand-in for androidx.webkit's UserAgentMetadataInternal.getUserAgentMetadataFromMap; nothing reaches it. */
package useragent;

import java.util.Map;

import webcompat.UserAgentInfo;

public final class UserAgentMaps {
    public static UserAgentInfo fromMap(Map<String, Object> map) {
        throw new UnsupportedOperationException();
    }
}
