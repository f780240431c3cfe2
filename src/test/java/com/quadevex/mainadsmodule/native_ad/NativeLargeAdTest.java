/*
 * Loads NativeLargeAd slots in a Translator_Activity under Robolectric, with Wi-Fi reported and an
 * ads configuration stored first. The tests check the callback messages and the view state for
 * several configurations. One test reloads a renewing slot and counts the refresh reloads. load
 * hands the view back through the one-element slot array, so tests can inspect it after the
 * callback fired.
 */
package com.quadevex.mainadsmodule.native_ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.alvolor.all.speech.text.language.translator.Translator_Activity;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NativeLargeAdTest {

    /** Loads the slot from the given ads data on Wi-Fi; returns what the callback heard. */
    private static List<String> load(String adsData, NativeLargeAd[] slot) {
        Translator_Activity activity = Robolectric.buildActivity(Translator_Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities get a Wi-Fi transport and are bound to the active network, so
        // capability-based connectivity checks see Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        new AdsSharedPreferences(activity).saveAdsData(adsData);

        List<String> heard = new ArrayList<>();
        // Each call builds a fresh view and replaces slot[0], so later assertions see the latest
        // load only.
        slot[0] = new NativeLargeAd(activity);
        slot[0].setCallBack(new CallBack() {
            @Override
            public void onAdLoaded(View nativeAdView) {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(String message) {
                heard.add(message);
            }
        });
        slot[0].loadAd("slot", activity);
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void slotFollowsTheAdsConfiguration() {
        NativeLargeAd[] slot = new NativeLargeAd[1];
        // is_all_enable false in the first element overrides an enabled slot with a valid key, and
        // the test expects the "All ads are disabled" message.
        assertEquals(List.of("All ads are disabled"),
                load("[{\"is_all_enable\":false,\"name\":\"slot\",\"is_enable\":true,\"key\":[\"ca-app-pub-1/2\"]}]", slot));

        // A disabled slot reports "ad data not found" and leaves the view GONE.
        assertEquals(List.of("ad data not found"), load("[{\"name\":\"slot\",\"is_enable\":false,\"key\":[\"ca-app-pub-1/2\"]}]", slot));
        assertEquals(View.GONE, slot[0].getVisibility());

        // No entry is named "slot", so the same message is expected.
        assertEquals(List.of("ad data not found"), load("[{\"name\":\"other\",\"is_enable\":true}]", slot));

        // a key of neither network fails
        assertEquals(List.of("ad data not found"), load("[{\"name\":\"slot\",\"is_enable\":true,\"key\":[\"unknown\"]}]", slot));

        // A ca-app-pub key loads, and the callback receives the ad view.
        assertEquals(List.of("loaded"), load("[{\"name\":\"slot\",\"is_enable\":true,\"key\":[\"ca-app-pub-1/2\"]}]", slot));
        assertEquals(true, slot[0].isLoaded());
    }

    @Test
    public void loadingARenewingSlotAgainLeavesOneRefreshTimer() {
        NativeLargeAd[] slot = new NativeLargeAd[1];
        List<String> heard = load("[{\"duration\":60000,\"name\":\"slot\",\"is_enable\":true,\"is_renew\":true,"
                + "\"key\":[\"ca-app-pub-1/2\"]}]", slot);
        assertEquals(List.of("loaded"), heard);
        // the connection is reported, and a second load goes through the connection observer
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each registered network callback's onAvailable is called by hand with the active
        // network. The looper is then idled so whatever those calls post runs before the second
        // load.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The slot's context is the Translator_Activity from load, so the cast gives its lifecycle
        // owner.
        slot[0].loadAd("slot", (LifecycleOwner) slot[0].getContext());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "loaded"), heard);

        // one refresh period (the stored 30 s) later, one reload
        heard.clear();
        // 31 seconds passes one 30 s period but not a second one. One timer therefore gives
        // exactly one "loaded"; two timers would give two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void aPlainActivityCanHoldTheSlot() {
        // A plain framework Activity, which is not a LifecycleOwner, can still construct the slot,
        // and the view starts VISIBLE.
        assertEquals(View.VISIBLE, new NativeLargeAd(Robolectric.buildActivity(Activity.class).setup().get()).getVisibility());
    }
}
