package app.coroutines;

/**
 * It extends Error, so catch blocks for Exception do not intercept it.
 */
public final class CoroutinesInternalError extends Error {
    public CoroutinesInternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
