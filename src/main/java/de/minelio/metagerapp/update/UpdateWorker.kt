/*
 * Runs the background update check. It picks a release channel from cached settings, fetches that
 * channel's release record over HTTP and stores the version found in the "selfupdate" preferences
 * that MainActivity reads on create. Every failure path clears the stored version instead of
 * keeping a stale one. The work reports success in every case, so WorkManager schedules the next
 * period rather than a retry.
 */
package de.minelio.metagerapp.update

import android.content.Context
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.store.AppStoreCache
import app.update.UpdateChecker
import app.update.VersionParser

import org.json.JSONObject

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class UpdateWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): ListenableWorker.Result {
        val context = applicationContext

        // Read the update channel from settings (default: "stable")
        var channel = "stable"
        // Settings are cached as JSON text under the key "settings"; when nothing is cached the
        // channel stays "stable".
        val settingsJson = AppStoreCache(context).get("settings")
        if (settingsJson != null) {
            try {
                val json = JSONObject(settingsJson)
                channel = json.optString("manualUpdateChannel", "stable")
            } catch (e: org.json.JSONException) {
                // Malformed JSON, fall back to default channel
            }
            // Any value but "beta", including an empty string, becomes "stable", so the tag is
            // always manual-beta or manual-stable.
            if (channel != "beta") {
                channel = "stable"
            }
        }
        val tag = "manual-$channel"

        // Fetch the latest release metadata from GitLab API
        val url = UpdateChecker.releaseUrl(tag)
        var version: String? = null
        var connection: HttpURLConnection? = null

        try {
            // Both timeouts are 15 seconds, which keeps a stalled server from holding the worker
            // indefinitely.
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000

            // Reading responseCode sends the request, and any answer other than 200 leaves version
            // null.
            val responseCode = connection.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.d("AppSelfUpdate", "No release for channel '$channel': HTTP $responseCode")
            } else {
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                try {
                    val json = JSONObject(response)
                    // The release's description field is used as the version string; if it is
                    // missing, getString throws and version stays null.
                    version = json.getString("description")
                } catch (e: org.json.JSONException) {
                    // Release payload didn't match the expected shape
                    Log.w("AppSelfUpdate", "Unexpected release shape", e)
                }
            }
        } catch (e: IOException) {
            // Network errors are only logged, and the null version clears the stored value below.
            Log.d("AppSelfUpdate", "Could not reach the release: ${e.message}")
        } finally {
            connection?.disconnect()
        }

        // Check if a newer version is available
        if (version != null) {
            val latestVersion = VersionParser.parseVersion(version)
            // Same threshold as MainActivity: a parsed 62001 is stored and later triggers the
            // dialog, while 62000 or anything lower clears it.
            if (latestVersion != null && latestVersion > 62000) {
                // New version found, save it
                val selfUpdatePrefs = context.getSharedPreferences("selfupdate", Context.MODE_PRIVATE)
                selfUpdatePrefs.edit().putString("available_version", version).apply()
            } else {
                // No update available, clear any stored version
                val selfUpdatePrefs = context.getSharedPreferences("selfupdate", Context.MODE_PRIVATE)
                // Putting null removes the key, so MainActivity's getString falls back to its null
                // default.
                selfUpdatePrefs.edit().putString("available_version", null).apply()
            }
        } else {
            // Failed to fetch version, clear any stored version
            val selfUpdatePrefs = context.getSharedPreferences("selfupdate", Context.MODE_PRIVATE)
            selfUpdatePrefs.edit().putString("available_version", null).apply()
        }

        return ListenableWorker.Result.success()
    }
}
