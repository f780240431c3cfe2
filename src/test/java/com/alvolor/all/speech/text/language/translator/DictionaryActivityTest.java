/*
 * Searches words in Dictionary_Activity against the test servers. It checks the senses shown, that
 * the searches share Volley threads which stop with the screen, and the messages for an unknown
 * word, empty input and no network.
 */
package com.alvolor.all.speech.text.language.translator;

import static com.alvolor.all.speech.text.language.translator.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest {
    /**
     * Kept so a test can drive the rest of the lifecycle and destroy the screen.
     */
    private ActivityController<Dictionary_Activity> controller;
    private Dictionary_Activity activity;

    @Before
    public void launch() throws Exception {
        AppTestSupport.startServers();
        controller = Robolectric.buildActivity(Dictionary_Activity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String word) {
        activity.inputField.setText(word);
        activity.searchButton.performClick();
        // The answer is handled off the main thread, so the test waits until the progress bar
        // hides.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void showsTheSensesOfAWord() {
        search("dog");
        String definition = activity.resultText.getText().toString();
        assertTrue(definition, definition.contains("The noun dog has 7 senses"));
        assertTrue(definition, definition.contains("domestic dog"));
        assertEquals(View.GONE, activity.adHereText.getVisibility());
    }

    /**
     * Counts the live threads whose class is in the com.android.volley package, that is, the
     * dispatchers of running request queues.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith("com.android.volley.")).count();
    }

    @Test
    public void searchesShareOneQueueThatStopsWithTheScreen() {
        long before = volleyThreads();
        search("dog");
        search("cat");
        search("sun");
        // one cache and four network dispatchers
        assertEquals(before + 5, volleyThreads());
        controller.pause().stop().destroy();
        // Destroying the screen must stop the queue. The wait lets its threads end until the count
        // is back where it started.
        waitUntil(() -> volleyThreads() == before);
    }

    @Test
    public void errorPathsTellTheUser() {
        search("qwzxvbn");
        assertEquals("Oops something went wrong...", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.resultText.getText().toString());

        activity.inputField.setText("");
        activity.searchButton.performClick();
        assertEquals("Enter your text first", activity.inputField.getError().toString());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the search is expected to toast instead of sending a request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.inputField.setText("dog");
        activity.searchButton.performClick();
        assertEquals("Need working internet connection..", ShadowToast.getTextOfLatestToast());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
