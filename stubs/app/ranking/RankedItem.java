/* Compile-only stand-in for a ranked item of an unidentified library, compared by OrderingComparator's default kind; nothing reaches it. */
package app.ranking;

public final class RankedItem {
    public boolean primary;
    public boolean secondary;
    public int rank;
}
