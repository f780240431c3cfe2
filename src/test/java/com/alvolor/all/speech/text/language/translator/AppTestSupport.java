/*
 * Helpers shared by the activity tests. startServers starts StandInServers once per JVM. waitUntil
 * polls a condition while draining the main looper, so replies from background threads get posted
 * and run. startNext and pick play the system's part: they start the screen an activity requested
 * and route that screen's result back to it.
 */
package com.alvolor.all.speech.text.language.translator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import servers.StandInServers;

/** Starts the stand-in servers once and waits for background work to post back. */
final class AppTestSupport {
    /**
     * Static, so the server outlives each test and every test class in the same JVM reuses it.
     */
    private static HttpServer server;

    /**
     * Synchronized, so two callers cannot both see null and start two servers.
     */
    static synchronized void startServers() throws Exception {
        if (server == null) server = StandInServers.start();
    }

    static void waitUntil(BooleanSupplier done) {
        // Fails after 30 seconds. Each round idles the main looper and then sleeps 20 ms, so a
        // reply posted from another thread runs by the next round.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the screen that the activity asked for, as the system would. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is null when nothing was started. A different screen fails with both the
        // expected class and the actual intent in the message.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks a language in the picker the activity opened and hands the result back. */
    static void pick(Activity activity, Class<? extends Activity> picker, String language) {
        // Peeked so the intent stays queued for startNext to take. This peeked request is the one
        // receiveResult matches at the end.
        Intent request = shadowOf(activity).peekNextStartedActivity();
        Activity screen = startNext(activity, picker);
        ListView list = (ListView) screen.findViewById(R.id.list);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(language)) position = i;
        }
        list.performItemClick(null, position, position);
        assertTrue(screen.isFinishing());
        shadowOf(activity).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private AppTestSupport() {
    }
}
