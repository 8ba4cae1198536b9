/*
 * Completes the browser-role request: when the matching activity result arrives, it clears the
 * module's pending promise and resolves it with the role state read at that moment.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;

import de.minelio.metagerapp.browser.DefaultBrowserModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the module's pending promise with holdsRole() when the activity
 * started with DefaultBrowserModule.ROLE_REQUEST_CODE returns.
 */
public final class DefaultBrowserActivityListener extends BaseActivityEventListener {

	public final DefaultBrowserModule module;

	public DefaultBrowserActivityListener(DefaultBrowserModule module) {
		this.module = module;
	}

	@Override
	public final void onActivityResult(
		Activity activity,
		int requestCode,
		int resultCode,
		Intent data
	) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Results for any other request code belong to other callers and are left alone.
		if (requestCode != DefaultBrowserModule.ROLE_REQUEST_CODE) {
			return;
		}

		DefaultBrowserModule module = this.module;
		Promise pendingRequest = module.pendingRequest;
		if (pendingRequest == null) {
			return;
		}

		// The field is cleared before resolving, so a second result cannot resolve the same
		// promise again. The result code is ignored and the role is read afresh, so a cancelled
		// dialog gives false unless the role was already held.
		module.pendingRequest = null;
		pendingRequest.resolve(module.holdsRole());
	}
}
