/* Compile-only stand-in, under the name the app uses, for okio's isAndroidGetsocknameError; nothing reaches it. */
package errors;

public final class AssertionErrors {
    private AssertionErrors() {}

    public static boolean isIoFailure(AssertionError error) {
        throw new UnsupportedOperationException();
    }
}
