/*
 * Exercises Translator_Activity end to end with the test servers. It covers picking languages
 * through the picker screens, translating typed and spoken text and the history rows this stores.
 * It also covers swapping, the full-screen view, speech output split into slices, languages
 * restored on relaunch, error toasts and an interstitial on every fifth action. pick and translate
 * wrap the click, result and wait steps the tests repeat.
 */
package com.alvolor.all.speech.text.language.translator;

import static com.alvolor.all.speech.text.language.translator.AppTestSupport.startNext;
import static com.alvolor.all.speech.text.language.translator.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import com.alvolor.all.speech.text.language.support.LanguageCodes;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {
    /**
     * Kept so a test can pause and stop the activity and make it save its languages.
     */
    private ActivityController<Translator_Activity> controller;
    private Translator_Activity activity;

    @Before
    public void launch() throws Exception {
        AppTestSupport.startServers();
        controller = Robolectric.buildActivity(Translator_Activity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int spinner, Class<? extends From_Language_Activity> picker, String language) {
        // The spinner view only opens the picker; AppTestSupport.pick then plays the picker and
        // returns its result.
        activity.findViewById(spinner).performClick();
        AppTestSupport.pick(activity, picker, language);
    }

    private void translate(String text) {
        activity.inputText.setText(text);
        activity.translateButton.performClick();
        // The translation replies on a background thread, so the hidden progress bar marks that it
        // finished.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void translatesTypedTextAndStoresItInHistory() {
        pick(R.id.spinner_1, From_Language_Activity.class, "English");
        assertEquals("English", activity.sourceLanguageText.getText().toString());
        assertEquals("en", activity.sourceLanguageCode);
        assertEquals("en-US", activity.speechLanguageCode);

        translate("good morning");
        assertEquals("buenos días", activity.translatedText.getText().toString());
        assertEquals(View.VISIBLE, activity.translationLayout.getVisibility());

        // Reads the history table directly; moveToFirst fails if nothing was stored. Spanish is
        // expected as the stored target although no target was picked.
        try (Cursor cursor = activity.historyHelper.getReadableDatabase().rawQuery(
                "SELECT source_text, target_text, source_language, target_language FROM history", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("good morning", cursor.getString(0));
            assertEquals("buenos días", cursor.getString(1));
            assertEquals("English", cursor.getString(2));
            assertEquals("Spanish", cursor.getString(3));
        }
    }

    @Test
    public void targetPickerReturnsTheLanguageAndTranslatesAgain() {
        // Set before the pickers so that choosing the target can translate it at once without a
        // click.
        activity.inputText.setText("buenos días");
        pick(R.id.spinner_1, From_Language_Activity.class, "Spanish");
        pick(R.id.spinner_2, To_Language_Activity.class, "English");
        assertEquals("en", activity.targetLanguageCode);
        assertEquals("en", activity.ttsLanguageCode);
        // a new target language translates the current input again
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("good morning", activity.translatedText.getText().toString());
    }

    @Test
    public void everyPickerLanguageHasCodes() {
        Context context = RuntimeEnvironment.getApplication();
        // Gathers every name from both picker arrays. Each must resolve to a source code and a
        // target voice code, and each speech-input name to a recognizer locale.
        List<String> names = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.auto_detect_languages)));
        names.addAll(Arrays.asList(context.getResources().getStringArray(R.array.languages)));
        for (String name : names) {
            LanguageCodes codes = new LanguageCodes();
            codes.findSourceCodes(name);
            codes.findTargetCodes(name);
            assertNotNull(name, codes.sourceLanguageCode);
            assertNotNull(name, codes.targetVoiceCode);
        }
        for (String name : context.getResources().getStringArray(R.array.speech_to_text_languages)) {
            LanguageCodes codes = new LanguageCodes();
            codes.findSourceCodes(name);
            assertNotNull(name, codes.sourceSpeechLocale);
        }
        // Auto Detect maps to the code auto with no speech locale, matching the refusal of voice
        // input in Auto Detect checked below.
        LanguageCodes auto = new LanguageCodes();
        auto.findSourceCodes("Auto Detect");
        assertEquals("auto", auto.sourceLanguageCode);
        assertNull(auto.sourceSpeechLocale);
    }

    @Test
    public void swapExchangesLanguagesAndTextsButNotInAutoDetect() {
        // Nothing is picked yet, so the source is Auto Detect and the swap is expected to be
        // refused.
        activity.swapButton.performClick();
        assertEquals("Swap not work in Auto Detect mode", ShadowToast.getTextOfLatestToast());

        pick(R.id.spinner_1, From_Language_Activity.class, "English");
        translate("good morning");
        activity.swapButton.performClick();
        assertEquals("Spanish", activity.sourceLanguageText.getText().toString());
        assertEquals("English", activity.targetLanguageText.getText().toString());
        assertEquals("buenos días", activity.inputText.getText().toString());
        assertEquals("good morning", activity.translatedText.getText().toString());
        assertEquals("es", activity.sourceLanguageCode);
        // The progress bar is expected to stay hidden right after the swap: the finished texts
        // trade places without a new wait.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void enlargeShowsTheTranslationFullScreenWithItsAd() {
        activity.enlargeButton.performClick();
        assertEquals("Translate text first..", ShadowToast.getTextOfLatestToast());

        translate("good morning");
        activity.enlargeButton.performClick();
        Full_Screen_Activity screen = startNext(activity, Full_Screen_Activity.class);
        assertEquals("buenos días", screen.contentText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.adHereText.getVisibility());
        assertEquals(2, screen.adContainer.getChildCount());
    }

    @Test
    public void speaksTheTranslationInSlicesOf154Characters() {
        // Records every data source given to the media player, in order, and gives each a 100 ms
        // length so playback moves on.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        StringBuilder text = new StringBuilder();
        while (text.length() < 400) text.append("hola ");
        activity.translatedText.setText(text.substring(0, 400));

        activity.speakerButton.performClick();
        assertEquals("stop", activity.speakerButton.getTag());
        // Three 200 ms idles give each of the three slices time to play out.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        List<DataSource> slices = new ArrayList<>();
        // Expected slices: 400 characters cut every 154 give 0-154, 154-308 and 308-400. Each
        // becomes a translate_tts URL with the slice encoded and tl=es.
        for (int[] range : new int[][] {{0, 154}, {154, 308}, {308, 400}}) {
            slices.add(DataSource.toDataSource(activity, Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q="
                    + Uri.encode(text.substring(range[0], range[1])) + "&tl=es&client=tw-ob")));
        }
        assertEquals(slices, played);
        assertEquals("speak", activity.speakerButton.getTag());

        // a long text stopped after its first slice leaves nothing to play after a short one
        played.clear();
        // Start, then stop after the first slice. Speaking the short text must then play only its
        // own slice, so two sources are recorded in all.
        activity.speakerButton.performClick();
        activity.speakerButton.performClick();
        activity.translatedText.setText("adios");
        activity.speakerButton.performClick();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(2, played.size());
        assertEquals("speak", activity.speakerButton.getTag());
    }

    @Test
    public void voiceInputIsTranslatedAtOnce() {
        activity.voiceButton.performClick();
        // Voice input is expected to be refused while the source is Auto Detect.
        assertEquals("Sorry currently Auto Detect is not supported for speech input..", ShadowToast.getTextOfLatestToast());

        pick(R.id.spinner_1, From_Language_Activity.class, "English");
        activity.voiceButton.performClick();
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("en-US", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, result);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("good morning", activity.inputText.getText().toString());
        assertEquals("buenos días", activity.translatedText.getText().toString());
    }

    @Test
    public void languagesAreKeptAcrossLaunches() {
        pick(R.id.spinner_1, From_Language_Activity.class, "English");
        pick(R.id.spinner_2, To_Language_Activity.class, "French");
        // Pausing and stopping is expected to save the picked languages for the next activity to
        // read back.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();

        Translator_Activity next = Robolectric.buildActivity(Translator_Activity.class).setup().get();
        assertEquals("English", next.sourceLanguageText.getText().toString());
        assertEquals("French", next.targetLanguageText.getText().toString());
        assertEquals("fr", next.targetLanguageCode);
    }

    @Test
    public void errorPathsTellTheUser() {
        activity.translateButton.performClick();
        assertEquals("No text found..", ShadowToast.getTextOfLatestToast());

        // a pair the server has no translator for comes back as an HTTP error
        activity.inputText.setText("good morning");
        // Picking a target translates the set input at once, so the error shows without a click.
        // Afterwards the translate label is expected back and the result layout hidden.
        pick(R.id.spinner_2, To_Language_Activity.class, "French");
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("An error occured.Please try again later..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.translateLabel.getVisibility());
        assertEquals(View.GONE, activity.translationLayout.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next translate is expected to be refused with a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.translateButton.performClick();
        assertEquals("Need working internet connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyFifthActionShowsTheInterstitial() {
        // An interstitial is expected to be loaded at launch, before any action.
        assertTrue(activity.interstitialAd.isAdLoaded());
        // Four deletes count adShow up to 4, and the fifth is expected to reset it to 0 and show
        // the ad.
        for (int i = 0; i < 4; i++) activity.deleteButton.performClick();
        assertEquals(4, activity.adShow);
        activity.deleteButton.performClick();
        assertEquals(0, activity.adShow);
        // shown and dismissed, then the next one is loaded
        shadowOf(Looper.getMainLooper()).idle();
        // Showing clears the stored ad, so isAdLoaded is true again only after a new load
        // succeeds.
        assertTrue(activity.interstitialAd.isAdLoaded());
    }
}
