/*
 * Runs a voice query started from the widget. On first creation it launches speech recognition for
 * a result; when that returns, it sends the trimmed first transcript to MainActivity as a web
 * search and closes. If no recognizer is installed, it shows a toast, rebuilds the views of all
 * placed widgets and opens MainActivity's compose action instead.
 */
package de.minelio.metagerapp.widget;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.R;

import java.util.ArrayList;

public final class WidgetVoiceSearchActivity extends Activity {
    public static final int resultCodeNone;

    static {
        resultCodeNone = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String query;
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches the one used in onCreate; a result for any other request is
        // ignored and the activity stays open.
        if (requestCode != 1) {
            return;
        }
        ArrayList<String> results;
        String first;
        // The query stays null with no intent, no results list or an empty list; otherwise the
        // first candidate is trimmed, e.g. "  weather berlin " becomes "weather berlin".
        if (intent == null
                || (results = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) == null
                || (first = CollectionsKt.firstOrNull(results)) == null) {
            query = null;
        } else {
            query = StringsKt.trim((CharSequence) first).toString();
        }
        // Only a confirmed result with non-empty text starts a search; a cancelled or empty result
        // just closes the activity.
        if (resultCode == RESULT_OK && query != null && query.length() != 0) {
            Intent search = new Intent(this, MainActivity.class).setAction("android.intent.action.WEB_SEARCH");
            search.putExtra("query", query);
            startActivity(search);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the activity was recreated with recognition already
        // pending, so launching again would start a second recognizer.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(SpeechIntents.speechRecognitionIntent(this), 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.voice_search_unavailable, Toast.LENGTH_SHORT).show();
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            if (widgetManager != null) {
                int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(this, MineLioWidgetProvider.class));
                Intrinsics.checkNotNull(appWidgetIds);
                // With no widgets placed, the view update is skipped.
                if (appWidgetIds.length != 0) {
                    widgetManager.updateAppWidget(appWidgetIds, WidgetViews.createViews(this));
                }
            }
            startActivity(new Intent(this, MainActivity.class).setAction("de.minelio.metagerapp.action.COMPOSE"));
            finish();
        }
    }
}
