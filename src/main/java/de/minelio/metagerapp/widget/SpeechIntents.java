package de.minelio.metagerapp.widget;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

/** The speech recognition request of the widget's voice search. */
public final class SpeechIntents {
    private SpeechIntents() {}

    /** Asks the system recognizer for free-form speech; the text comes back in EXTRA_RESULTS. */
    public static Intent speechRecognitionIntent(Context context) {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName())
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
    }
}
