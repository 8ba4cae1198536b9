package de.minelio.metagerapp;

import u.b_2;

/**
 * This is an empty subclass; all behavior is inherited from u.b_2 unchanged.
 */
public final class GenericFileProvider extends b_2 {
}
