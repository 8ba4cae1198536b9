/* Compile-only stand-in for the Kotlin compiler's inlined data-class and string-template helpers that the dead app.core classes call; nothing reaches it. */
package helpers;

public final class ObjectHelpers {
    private ObjectHelpers() {}

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        throw new UnsupportedOperationException();
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        throw new UnsupportedOperationException();
    }
}
