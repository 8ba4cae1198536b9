/* Compile-only stand-in for Fresco's BucketMap linked entry; nothing reaches it. */
package buckets;

import java.util.LinkedList;

public final class BucketNode {
    public int key;
    public BucketNode next;
    public BucketNode prev;
    public LinkedList values;
}
