package de.minelio.metagerapp.downloads;

/**
 * The companion of DownloadEntryStoreModule: it has no members, so only the type itself can be used.
 */
public final class DownloadListCompanion {}
