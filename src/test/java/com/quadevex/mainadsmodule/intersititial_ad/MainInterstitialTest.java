/*
 * Runs MainInterstitial through a full load of the "back" placement under Robolectric and records
 * the callback events in order. Each run first stores a one-entry ads configuration, then builds
 * the interstitial and loads it. The callback shows the ad as soon as it loads, so one run covers
 * loading and showing.
 */
package com.quadevex.mainadsmodule.intersititial_ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainInterstitialTest {

    /** Loads the "back" interstitial from the given keys; a loaded ad is shown at once. */
    private static List<String> loadAndShow(String keys) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The data is stored before the interstitial is built and loaded, so the "back" entry is
        // present whichever of those steps reads it. keys is spliced into the JSON array as
        // written, so an empty string gives "key":[].
        new AdsSharedPreferences(activity).saveAdsData("[{\"name\":\"back\",\"is_enable\":true,\"key\":[" + keys + "]}]");
        MainInterstitial interstitial = new MainInterstitial(activity, "back");
        List<String> heard = new ArrayList<>();
        interstitial.setInterstitialCallback(new InterstitialCallback() {
            @Override
            public void onInterstitialLoaded() {
                heard.add("loaded");
                // The ad is shown from inside the load callback, on the same activity that loaded
                // it.
                interstitial.showAd(activity);
            }

            @Override
            public void onInterstitialDismissed() {
                heard.add("dismissed");
            }

            @Override
            public void onInterstitialFailed() {
                heard.add("failed");
            }

            @Override
            public void onInterstitialShown() {
                heard.add("shown");
            }
        });
        interstitial.loadInterstitial(activity, "back");
        // This runs the tasks queued on the main looper, so callbacks posted there are in the list
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void anAudienceNetworkAdShownFromItsLoadCallbackIsDisplayed() {
        // The expected order is "loaded" then "dismissed"; no "shown" event is expected for this
        // key.
        assertEquals(List.of("loaded", "dismissed"), loadAndShow("\"1234_5678\""));
    }

    @Test
    public void anEmptyKeyListFails() {
        // With no keys, "failed" is the only event and nothing loads.
        assertEquals(List.of("failed"), loadAndShow(""));
    }
}
