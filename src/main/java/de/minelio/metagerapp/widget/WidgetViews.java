/*
 * Builds the remote views the launcher shows. It inflates the widget layout and gives each of the
 * widget's two buttons its own PendingIntent.
 */
package de.minelio.metagerapp.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.R;

/** The home-screen widget: the search field opens compose in MainActivity, the voice button speech search. */
public final class WidgetViews {
    private WidgetViews() {}

    public static RemoteViews createViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_minelio);
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from outside any activity task.
        Intent compose = new Intent(context, MainActivity.class)
                .setAction("de.minelio.metagerapp.action.COMPOSE")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request codes 0 and 1 keep the two PendingIntents distinct. FLAG_IMMUTABLE gives the
        // mutability that Android 12 and later require, and FLAG_UPDATE_CURRENT refreshes an
        // existing PendingIntent in place.
        views.setOnClickPendingIntent(R.id.widget_search, PendingIntent.getActivity(context, 0, compose,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Intent voice = new Intent(context, WidgetVoiceSearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widget_voice, PendingIntent.getActivity(context, 1, voice,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }
}
