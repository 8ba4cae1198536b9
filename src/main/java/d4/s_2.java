package d4;

/**
 * It extends Error, so catch blocks for Exception do not intercept it.
 */
public final class s_2 extends Error {
    public s_2(String message, Throwable cause) {
        super(message, cause);
    }
}
