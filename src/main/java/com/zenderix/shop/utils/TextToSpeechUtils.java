package com.zenderix.shop.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Reads short alerts aloud (new order, money arrived) with Android's TextToSpeech. One engine per
 * process, bound to the application context; text spoken before the engine is ready is dropped.
 */
public class TextToSpeechUtils {

    private static final String TAG = "TextToSpeechUtils";

    private static TextToSpeechUtils instance;

    private TextToSpeech textToSpeech;
    private boolean ready = false;

    private TextToSpeechUtils() {
    }

    public static synchronized TextToSpeechUtils getInstance() {
        if (instance == null) {
            instance = new TextToSpeechUtils();
        }
        return instance;
    }

    /**
     * Starts the engine once; later calls keep the running one.
     */
    public void initTextToSpeech(Context context) {
        if (textToSpeech != null || context == null) {
            return;
        }
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
                    Log.w(TAG, "text to speech not available: " + status);
                    return;
                }
                int result = textToSpeech.setLanguage(Locale.CHINA);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.w(TAG, "Chinese voice not available, using the default voice");
                }
                textToSpeech.setPitch(1.0f);
                textToSpeech.setSpeechRate(1.0f);
                ready = true;
            }
        });
    }

    public void speak(String text) {
        if (textToSpeech == null || !ready || text == null) {
            Log.i(TAG, "not spoken: " + text);
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.currentTimeMillis()));
    }
}
