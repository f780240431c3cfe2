/*
 * Opens Conversation_Activity from the main screen's conversation button and checks the two-sided
 * flow. Speech from either microphone is expected to be translated into the other side's language
 * and announced by a toast. Picked languages are expected to set the translation codes and
 * recognizer locales, and the choice is expected to return when the screen is built again.
 */
package com.alvolor.all.speech.text.language.translator;

import static com.alvolor.all.speech.text.language.translator.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private Conversation_Activity activity;

    @Before
    public void launch() throws Exception {
        AppTestSupport.startServers();
        // Every media source reports a 100 ms length with no preparation delay, so playback of a
        // spoken translation can finish under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Translator_Activity main = Robolectric.buildActivity(Translator_Activity.class).setup().get();
        main.conversationButton.performClick();
        activity = AppTestSupport.startNext(main, Conversation_Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a microphone, checks the locale that the recognizer request carries, then answers
     * with a single recognized phrase as RESULT_OK.
     */
    private void speak(View mic, String locale, String phrase) {
        mic.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(locale, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(phrase)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void eachSideIsTranslatedIntoTheOtherAndSpoken() {
        speak(activity.micSourceImage, "en-US", "good morning");
        // The translation arrives from a background request, so the test waits until the other
        // side has text.
        waitUntil(() -> activity.targetText.getText().length() > 0);
        assertEquals("buenos días", activity.targetText.getText().toString());
        assertEquals("Speaking in :Spanish", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.speakTargetButton.getVisibility());

        // Deleting the source side is expected to clear both texts, so the reverse direction
        // starts empty.
        activity.deleteSourceButton.performClick();
        assertEquals("", activity.sourceText.getText().toString());
        assertEquals("", activity.targetText.getText().toString());

        speak(activity.micTargetImage, "es-ES", "buenos días");
        waitUntil(() -> activity.sourceText.getText().length() > 0);
        assertEquals("good morning", activity.sourceText.getText().toString());
        assertEquals("Speaking in :English", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedLanguagesSetTheCodesAndComeBackOnTheNextStart() {
        activity.sourceLanguageLayout.performClick();
        AppTestSupport.pick(activity, From_Language_Converation_Activity.class, "Spanish");
        activity.targetLanguageLayout.performClick();
        AppTestSupport.pick(activity, To_Language_Conversation_Activity.class, "Amharic");
        // Each pick is expected to set both a translation code and a recognizer locale: Spanish
        // gives es and es-ES, and Amharic gives am and am-ET.
        assertEquals("es", activity.sourceLanguageCode);
        assertEquals("es-ES", activity.sourceSpeechLocale);
        assertEquals("am", activity.targetLanguageCode);
        assertEquals("am-ET", activity.targetSpeechLocale);

        activity.targetText.setText("selam");
        activity.speakTargetButton.performClick();
        // Amharic has a speech-input locale but is expected to be refused for voice output with a
        // toast.
        assertEquals("Sorry currently Amharic is not supported for voice output..", ShadowToast.getTextOfLatestToast());

        // Back finishes the screen. A fresh instance built afterwards must show both picked names,
        // so the choice outlives the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Conversation_Activity next = Robolectric.buildActivity(Conversation_Activity.class).setup().get();
        assertEquals("Spanish", next.sourceLanguageText.getText().toString());
        assertEquals("Amharic", next.targetLanguageText.getText().toString());
    }
}
