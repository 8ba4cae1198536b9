package de.minelio.metagerapp.history;

/**
 * The companion of HistoryStoreModule: it has no members, so only the type itself can be used.
 */
public final class HistoryStoreCompanion {}
