/*
 * Receives download broadcasts, reads the download id extra and passes any non-negative id to the
 * module's `resolveCompletion`.
 */
package app.browser;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.minelio.metagerapp.browser.DownloadsModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the download id of a received broadcast to the DownloadsModule.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {

	public final DownloadsModule module;

	public DownloadCompleteReceiver(DownloadsModule module) {
		this.module = module;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");

		long downloadId = intent.getLongExtra(
			DownloadManager.EXTRA_DOWNLOAD_ID, 
			-1L
		);
		// The -1 default marks a missing extra. Any negative id is dropped without calling the
		// module.
		if (downloadId < 0L) {
			return;
		}

		this.module.resolveCompletion(downloadId);
	}
}
