/*
 * Holds a DownloadsModule reference, set once at construction.
 */
package app.browser;

import de.minelio.metagerapp.browser.DownloadsModule;

public final class DownloadsHolder {
	public final DownloadsModule module;
	public DownloadsHolder(DownloadsModule module) {
		this.module = module;
	}
}
