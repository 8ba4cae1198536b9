package app.secretstore;

/**
 * This class has no members, so only the type itself can be used.
 */
public final class AppConstants {}
