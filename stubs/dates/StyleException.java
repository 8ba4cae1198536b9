/* Compile-only stand-in for the exception of an unidentified date-style library; nothing reaches it. */
package dates;

public final class StyleException extends Exception {
    public StyleException(String message) {
        throw new UnsupportedOperationException();
    }
}
