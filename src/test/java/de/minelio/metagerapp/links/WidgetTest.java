/*
 * Exercises the widget and its voice search activity under Robolectric: the widget's two buttons
 * start MainActivity with the compose action and WidgetVoiceSearchActivity, which asks for speech
 * recognition and turns the first recognized phrase, trimmed, into a web search, closes on blank
 * speech, and falls back to a toast and compose when no recognizer resolves. Each voice path ends
 * with the activity finishing.
 */
package de.minelio.metagerapp.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.speech.RecognizerIntent;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.R;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.widget.MineLioWidgetProvider;
import de.minelio.metagerapp.widget.WidgetVoiceSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The widget and its voice search. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void widgetOpensComposeAndVoiceSearch() {
        // Robolectric creates the widget with the provider and layout and inflates its view, so a
        // button click fires the PendingIntent the provider set on it.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MineLioWidgetProvider.class, R.layout.widget_minelio);
        android.view.View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        widget.findViewById(R.id.widget_search).performClick();
        Intent compose = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals("de.minelio.metagerapp.action.COMPOSE", compose.getAction());
        widget.findViewById(R.id.widget_voice).performClick();
        assertEquals(WidgetVoiceSearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recognizedSpeechBecomesAWebSearch() {
        // By the end of setup the activity has started the recognizer for a result.
        WidgetVoiceSearchActivity activity = Robolectric.buildActivity(WidgetVoiceSearchActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // Only the first result is used, with surrounding spaces trimmed; hats is ignored.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("  cats  ", "hats"))));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("cats", search.getStringExtra("query"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptySpeechOnlyCloses() {
        WidgetVoiceSearchActivity activity = Robolectric.buildActivity(WidgetVoiceSearchActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A result of only spaces starts no search.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("   "))));
        // The recognizer request is still first in the plain started queue; nothing is started
        // after it.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARecognizerItToastsAndOpensCompose() {
        // With activity checking on, starting the recognizer finds no activity to handle it, which
        // takes the fallback path.
        shadowOf(app).checkActivities(true);
        WidgetVoiceSearchActivity activity = Robolectric.buildActivity(WidgetVoiceSearchActivity.class).setup().get();
        assertEquals(app.getString(R.string.voice_search_unavailable), ShadowToast.getTextOfLatestToast());
        // After the toast the fallback starts the compose action and the activity finishes.
        Intent compose = shadowOf(activity).getNextStartedActivity();
        assertEquals("de.minelio.metagerapp.action.COMPOSE", compose.getAction());
        assertTrue(activity.isFinishing());
    }
}
