/* Compile-only stand-in for androidx.webkit's UserAgentMetadata; nothing reaches it. */
package webcompat;

import java.util.List;

/**
 * The fields here are public and settable, whereas androidx.webkit's UserAgentMetadata offers
 * getters and a Builder.
 */
public final class UserAgentInfo {
    public String architecture;
    public int bitness;
    public List<?> brandVersionList;
    public List<?> formFactors;
    public String fullVersion;
    public boolean mobile;
    public String model;
    public String platform;
    public String platformVersion;
    public boolean wow64;
}
