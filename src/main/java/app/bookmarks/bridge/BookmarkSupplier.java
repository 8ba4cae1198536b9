package app.bookmarks.bridge;

import de.minelio.metagerapp.bookmarks.BookmarkStoreModule;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the module's two store operations, chosen by the index.
 */
public final class BookmarkSupplier implements Function0 {
    public final int index;
    public final BookmarkStoreModule module;

    public BookmarkSupplier(BookmarkStoreModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // Index 0 reads the store. Any other value clears it, not only 1.
        switch (index) {
            case 0:
                return BookmarkStoreModule.readStoreDocument(module);
            default:
                return BookmarkStoreModule.clearStoreFile(module);
        }
    }
}
