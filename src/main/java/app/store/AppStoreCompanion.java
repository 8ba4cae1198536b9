package app.store;

/**
 * The companion of AppStoreModule: it has no members, so only the type itself can be used.
 */
public final class AppStoreCompanion {}
