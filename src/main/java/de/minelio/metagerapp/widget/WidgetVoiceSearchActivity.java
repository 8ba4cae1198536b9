package de.minelio.metagerapp.widget;

import G3.k_2;

import U3.h;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import c4.i_2;

import de.minelio.metagerapp.MainActivity;

import java.util.ArrayList;

public final class WidgetVoiceSearchActivity extends Activity {
    public static final int resultCodeNone;

    static {
        resultCodeNone = 0;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        String str;
        super.onActivityResult(i, i2, intent);
        // Only results for request code 1, the code used in onCreate, are handled; any other code
        // returns without finishing.
        if (i != 1) {
            return;
        }
        ArrayList<String> stringArrayListExtra;
        String first;
        if (intent == null
                || (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) == null
                || (first = (String) k_2.V(stringArrayListExtra)) == null) {
            str = null;
        } else {
            str = i_2.k0(first).toString();
        }
        // Only a confirmed result (-1 is RESULT_OK) with non-empty text starts a search; a
        // cancelled or empty result just closes the activity.
        if (i2 == -1 && str != null && str.length() != 0) {
            Intent action = new Intent(this, MainActivity.class).setAction("android.intent.action.WEB_SEARCH");
            action.putExtra("query", str);
            startActivity(action);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated while the earlier recognition
        // request is still pending; starting another would open a second prompt.
        if (bundle != null) {
            return;
        }
        try {
            startActivityForResult(SpeechIntents.speechRecognitionIntent(this), 1);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, 2131624049, 0).show();
            // With no speech recognizer available, every placed widget is redrawn and the app
            // opens its compose screen instead.
            int i = MineLioWidgetProvider.defaultId;
            AppWidgetManager instance = AppWidgetManager.getInstance(this);
            if (instance != null) {
                int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(this, MineLioWidgetProvider.class));
                h.c(appWidgetIds);
                if (appWidgetIds.length != 0) {
                    instance.updateAppWidget(appWidgetIds, WidgetViews.createViews(this));
                }
            }
            startActivity(new Intent(this, MainActivity.class).setAction("de.minelio.metagerapp.action.COMPOSE"));
            finish();
        }
    }
}
