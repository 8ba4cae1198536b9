/* Compile-only stand-in, under its minified name, for androidx.concurrent's CallbackToFutureAdapter.Resolver; nothing reaches it. */
package r;

public interface k_2 {
    Object attachCompleter(i_2 completer);
}
