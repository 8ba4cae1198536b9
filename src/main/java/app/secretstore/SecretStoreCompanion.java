package app.secretstore;

/**
 * The companion of SecretStoreModule: it has no members, so only the type itself can be used.
 */
public final class SecretStoreCompanion {}
