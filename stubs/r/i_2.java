/* Compile-only stand-in, under its minified name, for androidx.concurrent's CallbackToFutureAdapter.Completer; nothing reaches it. */
package r;

public final class i_2 {
    public h cancellationFuture;
}
