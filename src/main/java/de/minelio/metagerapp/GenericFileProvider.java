package de.minelio.metagerapp;

import androidx.core.content.FileProvider;

/**
 * This is an empty subclass; all behavior is inherited from FileProvider unchanged.
 */
public final class GenericFileProvider extends FileProvider {
}
