/*
 * Runs one of five activity actions chosen by `mode`: add the secure-screen flag, clear it,
 * recreate the activity, enable keep-awake, or, for any other value, disable keep-awake.
 * Recreation below API 28 goes through reflected RecreatorFields members and lifecycle callbacks,
 * and on any failure it falls back to `Activity.recreate()`.
 */
package app.browser;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import de.minelio.metagerapp.browser.SecureScreenModule;
import de.minelio.metagerapp.safebrowse.KeepAwakeModule;

import java.lang.reflect.Method;

import app.recreate.RecreatingActivityCallbacks;
import app.recreate.RecreatorFields;
import app.recreate.RecreatorRunnable;

public final class ModuleRunnable implements Runnable {
	/**
	 * 0 to 3 select specific actions; any other value reaches the default branch, which disables
	 * keep-awake.
	 */
	public final int mode;
	public final Activity activity;

	public ModuleRunnable(Activity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: 
				SecureScreenModule.addSecureFlag(
					this.activity
				);
				return;
			case 1: 
				SecureScreenModule.clearSecureFlag(
					this.activity
				);
				return;
			case 2: {
				Activity activity = this.activity;

				// An activity that is already finishing is not recreated.
				if(!activity.isFinishing()) {
					Handler handler = RecreatorFields.mainHandler;
					Method relaunchMethod = RecreatorFields.requestRelaunchActivityMethod;
					int apiLevel = Build.VERSION.SDK_INT;

					if (apiLevel >= Build.VERSION_CODES.P) {
						activity.recreate();
					} else {
						// Below API 28 the recreate runs inside registered lifecycle
						// callbacks; on 26 and 27 it goes through relaunchMethod instead.
						// Any failure falls back to a plain recreate.
						relaunch: {
							// For example, on API 27 with `relaunchMethod` null the condition is
							// false and the plain recreate below runs; the same happens when
							// neither `performStop` method was found.
							if (
								((apiLevel != Build.VERSION_CODES.O && apiLevel != Build.VERSION_CODES.O_MR1) || relaunchMethod != null) &&
								(RecreatorFields.performStopActivity2ParamsMethod != null || RecreatorFields.performStopActivity3ParamsMethod != null)
							) {
								try {
									// The token and the main-thread object are read reflectively
									// from the activity; either one being null abandons this path.
									Object token = RecreatorFields.tokenField.get(activity);
									if (token == null) {
										break relaunch;
									}
									Object owner = RecreatorFields.mainThreadField.get(activity);
									if (owner == null) {
										break relaunch;
									}

									Application application = activity.getApplication();
									RecreatingActivityCallbacks callbacks = new RecreatingActivityCallbacks(activity);
									// The callbacks are registered before the relaunch starts, so
									// they are in place for the lifecycle events it causes.
									application.registerActivityLifecycleCallbacks(callbacks);
									handler.post(
										new RecreatorRunnable(
											callbacks,
											11,
											token
										)
									);

									try {
										if (apiLevel == Build.VERSION_CODES.O || apiLevel == Build.VERSION_CODES.O_MR1) {
											Integer requestCode = 0;
											Boolean flag = Boolean.FALSE;

											// Nine arguments follow the receiver, and their order
											// and types must match the reflected method's
											// signature, or `invoke` throws and the plain recreate
											// runs.
											relaunchMethod.invoke(
												owner,
												token,
												null,
												null,
												requestCode,
												flag,
												null,
												null,
												flag,
												flag
											);
										} else {
											activity.recreate();
										}
									} finally {
										// Posted in `finally`, so it is queued whether or not the
										// relaunch call throws.
										handler.post(
											new RecreatorRunnable(
												application,
												12,
												callbacks
											)
										);
									}

									// Returning here keeps the fallback recreate from running a
									// second time.
									return;
								} catch (Throwable error) {
									// fall back to a plain recreate below
								}
							}
						}

						activity.recreate();
					}
				}

				return;
			}

			case 3: 
				KeepAwakeModule.enableKeepAwake(
					this.activity
				);

				return;
			default: 
				KeepAwakeModule.disableKeepAwake(
					this.activity
				);
		}
	}
}
