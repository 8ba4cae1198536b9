/* Compile-only stand-in for the pair (kotlin.Pair) of gradient start and end points; nothing reaches it. */
package core;

public final class ModuleInfoEntry {
    public Object first;
    public Object second;

    public ModuleInfoEntry(Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
