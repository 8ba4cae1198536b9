/*
 * Hosts the React screen through a custom launch delegate and forwards new intents to JS as device
 * events. In one package it also schedules a daily background update check. UpdateWorker writes
 * the version it finds into the "selfupdate" preferences, and this activity reads that value on
 * create to decide whether to show an update dialog, so a dialog can only appear after a worker
 * run has stored a version.
 */
package de.minelio.metagerapp

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import app.launch.LaunchDelegate
import app.update.UpdateClickListener
import app.update.VersionParser

import com.facebook.react.ReactActivity
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import app.launch.AppCallback

import de.minelio.metagerapp.update.UpdateWorker

import app.launch.ExternalLaunch

import java.util.concurrent.TimeUnit

class MainActivity: ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the package named "de.minelio.metagerapp.manual" schedules the update check and can
        // show the dialog; other builds skip both.
        if (packageName == "de.minelio.metagerapp.manual") {
            // Daily update check, only while a network connection is available
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The worker runs roughly once per 24-hour period, and only once the network
            // constraint holds, so WorkManager may delay a run.
            val req = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 24, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            // KEEP leaves any request already enqueued under this name in place, so running
            // onCreate on every launch does not restart the period.
            WorkManager.getInstance(applicationContext)
                .enqueueUniquePeriodicWork("de.minelio.metagerapp.manual_update_check", ExistingPeriodicWorkPolicy.KEEP, req)
            val prefs = getSharedPreferences("selfupdate", MODE_PRIVATE)
            // Null when no check has stored a version yet or when the last check cleared it.
            val available = prefs.getString("available_version", null)
            if (available != null) {
                // A null parse result shows no dialog.
                val remote = VersionParser.parseVersion(available)
                // Only versions above 62000 are offered as an update
                if (remote != null && remote > 62000) {
                    // Guards against attaching a dialog to an activity that is closing.
                    if (!isFinishing && !isDestroyed) {
                        // Not cancelable, so the user must press a button. Cancel only dismisses
                        // the dialog, and install hands off to UpdateClickListener.
                        val dialog = AlertDialog.Builder(this).setTitle(R.string.update_available)
                            .setMessage(R.string.update_available_message)
                            .setCancelable(false)
                            .setNegativeButton(R.string.update_cancel, null)
                            .setPositiveButton(R.string.update_install, UpdateClickListener(this))
                            .create()
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later getIntent calls return this intent rather than the one that started the
        // activity.
        setIntent(intent)
        // Forward the intent's data to JS only when a React context is already running.
        val context: ReactContext? = (application as ReactApplication).reactHost?.currentReactContext
        // An intent can yield an external launch event, an app callback, both or neither, and each
        // is emitted on its own. Without a running context, the data is dropped, not queued.
        ExternalLaunch.fromIntent(intent)?.let { event ->
            if (context != null) {
                val map: WritableMap = Arguments.createMap()
                map.putString("kind", event.kind)
                map.putString("value", event.value)
                // The optional ids are added only when present, so JS sees the key missing rather
                // than set to null.
                event.sessionId?.let { map.putString("sessionId", it) }
                event.groupId?.let { map.putString("groupId", it) }
                context.emitDeviceEvent("MineLioExternalRequest", map)
            }
        }
        AppCallback.fromIntent(intent)?.let { callback ->
            if (context != null) {
                val map: WritableMap = Arguments.createMap()
                map.putString("key", callback.key)
                map.putString("flow", callback.flow)
                context.emitDeviceEvent("MineLioAppCallback", map)
            }
        }
    }

    /**
     * Replaces the default React delegate and passes it whether Fabric is enabled.
     */
    override fun createReactActivityDelegate(): LaunchDelegate {
        return LaunchDelegate(this, DefaultNewArchitectureEntryPoint.fabricEnabled)
    }
}
