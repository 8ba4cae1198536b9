/* Compile-only stand-in for Fresco's DefaultDiskStorage file info (type and resource id of a cache file name); nothing reaches it. */
package app.core;

public final class FileInfo {
    public String resourceId;
    public String type;
}
