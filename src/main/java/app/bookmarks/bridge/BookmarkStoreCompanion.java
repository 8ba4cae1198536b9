package app.bookmarks.bridge;

/**
 * The companion of BookmarkStoreModule: it has no members, so only the type itself can be used.
 */
public final class BookmarkStoreCompanion {}
