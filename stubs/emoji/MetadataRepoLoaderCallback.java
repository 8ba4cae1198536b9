/* Compile-only stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback, as the font-request metadata loader holds it (l1.a_2 for its MetadataRepo); only dead code calls it. */
package emoji;

public class MetadataRepoLoaderCallback {
    public void onLoaded(l1.a_2 metadataRepo) {
        throw new UnsupportedOperationException();
    }

    public void onFailed(Throwable throwable) {
        throw new UnsupportedOperationException();
    }
}
