package app.browser;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import de.minelio.metagerapp.browser.SecureScreenModule;
import de.minelio.metagerapp.safebrowse.KeepAwakeModule;

import java.lang.reflect.Method;

import t.a_2;
import t.b_2;

public final class ModuleRunnable implements Runnable {
	public final int mode;
	public final Activity activity;

	public ModuleRunnable(Activity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Mode 0 sets the secure flag and 1 clears it. Mode 2 recreates the activity, 3 keeps the
		// screen awake, and any other value disables that.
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

				// A finishing activity is left alone, since recreating it would bring it back.
				if(!activity.isFinishing()) {
					Handler handler = b_2.g;
					Method monitorMethod = b_2.f;
					int apiLevel = Build.VERSION.SDK_INT;

					if (apiLevel >= Build.VERSION_CODES.P) {
						activity.recreate();
					} else {
						// Below API 28 the recreate runs inside registered lifecycle
						// callbacks; on 26 and 27 it goes through monitorMethod instead.
						// Any failure falls back to a plain recreate.
						relaunch: {
							if (
								((apiLevel != Build.VERSION_CODES.O && apiLevel != Build.VERSION_CODES.O_MR1) || monitorMethod != null) &&
								(b_2.e != null || b_2.d != null)
							) {
								try {
									Object token = b_2.c.get(activity);
									// Without a token or an owner, the code leaves the block and
									// does a plain recreate.
									if (token == null) {
										break relaunch;
									}
									Object owner = b_2.b.get(activity);
									if (owner == null) {
										break relaunch;
									}

									Application application = activity.getApplication();
									a_2 callbacks = new a_2(activity);
									// The callbacks are registered before the relaunch and removed
									// in the finally block, even when the relaunch throws.
									application.registerActivityLifecycleCallbacks(callbacks);
									handler.post(
										new B.a_2(
											callbacks,
											11,
											token
										)
									);

									try {
										if (apiLevel == Build.VERSION_CODES.O || apiLevel == Build.VERSION_CODES.O_MR1) {
											Integer requestCode = 0;
											Boolean flag = Boolean.FALSE;

											// The argument list must match the reflected method's
											// parameters. A mismatch throws, is caught below, and
											// ends in a plain recreate.
											monitorMethod.invoke(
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
										handler.post(
											new B.a_2(
												application,
												12,
												callbacks
											)
										);
									}

									// The relaunch succeeded, so the plain recreate below is
									// skipped.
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
