/* Compile-only stand-in for Kotlin's CollectionsKt.throwIndexOverflow; nothing reaches it. */
package listutil;

public final class ListUtil {
    public static void throwIndexOverflow() {
        throw new UnsupportedOperationException();
    }
}
