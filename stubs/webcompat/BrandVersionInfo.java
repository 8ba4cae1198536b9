/* Compile-only stand-in for androidx.webkit's UserAgentMetadata.BrandVersion; nothing reaches it. */
package webcompat;

public final class BrandVersionInfo {
    public String brand;
    public String fullVersion;
    public String majorVersion;
}
