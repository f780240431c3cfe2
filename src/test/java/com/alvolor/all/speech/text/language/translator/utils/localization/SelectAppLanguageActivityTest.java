/*
 * Robolectric tests of the app-language picker: its list of 29 languages, the search filter, the
 * saved choice, where the tick button leads, the offline dialog and the native ad slot. Each test
 * puts the screen into a state by writing shared preferences or the saved ads data, or by calling
 * the ConnectivityManager's registered callbacks by hand. It then opens the screen and reads its
 * bound views. The helpers below hide the row lookup, so the tests read rows by index.
 */
package com.alvolor.all.speech.text.language.translator.utils.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvolor.all.speech.text.language.translator.R;
import com.alvolor.all.speech.text.language.translator.activities.MainActivity;
import com.alvolor.all.speech.text.language.translator.utils.InternetConnectionDialog;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SelectAppLanguageActivityTest {

    /**
     * setup() runs the activity up to resumed and visible, and idling the main looper then runs
     * whatever the screen posted during setup, so views are filled before any assertion.
     */
    private static SelectAppLanguageActivity open(Intent intent) {
        SelectAppLanguageActivity activity = Robolectric.buildActivity(SelectAppLanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The rows are the children of the first child of recyclerViewLanguage, so index 0 is the top
     * visible row.
     */
    private static ViewGroup rows(SelectAppLanguageActivity activity) {
        return (ViewGroup) activity.binding.recyclerViewLanguage.getChildAt(0);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.language_name)).getText().toString();
    }

    /**
     * A row counts as selected when its checkmark_icon RadioButton is checked.
     */
    private static boolean checked(View row) {
        return ((RadioButton) row.findViewById(R.id.checkmark_icon)).isChecked();
    }

    /**
     * Writes a one-entry ads list for the app_language_selection_native slot, enabled, with the
     * given key; the screen reads it when it is opened afterwards.
     */
    private static void saveAds(String key) {
        new AdsSharedPreferences(RuntimeEnvironment.getApplication()).saveAdsData(
                "[{\"name\":\"app_language_selection_native\",\"is_enable\":true,\"key\":[\"" + key + "\"]}]");
    }

    /**
     * With nothing saved, English is first and checked. Filtering by "ma" leaves 3 rows with
     * German first. Picking the third one, Romanian, moves the check and saves "ro" at once. The
     * tick then opens MainActivity.
     */
    @Test
    public void selectFilterAndTickToTheMainScreen() {
        SelectAppLanguageActivity activity = open(new Intent());
        assertEquals(29, rows(activity).getChildCount());
        assertEquals("English", name(rows(activity).getChildAt(0)));
        assertTrue(checked(rows(activity).getChildAt(0)));

        // The filter is expected to apply synchronously: the row count is read straight after
        // setText, with no looper idle.
        activity.binding.etSearchLang.setText("ma");
        assertEquals(3, rows(activity).getChildCount());
        assertEquals("German", name(rows(activity).getChildAt(0)));
        rows(activity).getChildAt(2).performClick();
        assertEquals("Romanian", name(rows(activity).getChildAt(2)));
        assertTrue(checked(rows(activity).getChildAt(2)));
        assertFalse(checked(rows(activity).getChildAt(0)));

        // Clearing the filter brings back all 29 rows and keeps the new choice, so English stays
        // unchecked.
        activity.binding.etSearchLang.setText("");
        assertEquals(29, rows(activity).getChildCount());
        assertFalse(checked(rows(activity).getChildAt(0)));
        assertEquals("ro", RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getString("selected_language", null));

        activity.binding.imageViewTick.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An upper-case saved code "DE" must still check German at index 7, and the default English
     * row must stay unchecked.
     */
    @Test
    public void savedCodeChecksItsRowAndTheMenuGetsItsResult() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .edit().putString("selected_language", "DE").apply();
        // With isFromMenu set, the tick is expected to set the result code 41515123 and start no
        // activity, unlike the plain launch in the test above.
        SelectAppLanguageActivity activity = open(new Intent().putExtra("isFromMenu", true));
        assertFalse(checked(rows(activity).getChildAt(0)));
        assertEquals("German", name(rows(activity).getChildAt(7)));
        assertTrue(checked(rows(activity).getChildAt(7)));

        activity.binding.imageViewTick.performClick();
        assertEquals(41515123, shadowOf(activity).getResultCode());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Calling onLost on every registered callback must show the static
     * InternetConnectionDialog.dialog, and onAvailable must hide it. Destroying the screen must
     * remove its callback.
     */
    @Test
    public void offlineDialogIsShownAndDismissedAndTheCallbackGoesWithTheScreen() {
        ActivityController<SelectAppLanguageActivity> controller = Robolectric.buildActivity(SelectAppLanguageActivity.class).setup();
        SelectAppLanguageActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow does not fire network changes itself, so each registered callback is called
        // directly, and idling then runs the UI work those calls post.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InternetConnectionDialog.dialog.isShowing());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InternetConnectionDialog.dialog.isShowing());

        // The count is taken before destroy and compared with one fewer, not with zero, so only
        // the screen's own registration has to go.
        int registered = shadowOf(connectivity).getNetworkCallbacks().size();
        controller.pause().stop().destroy();
        assertEquals(registered - 1, shadowOf(connectivity).getNetworkCallbacks().size());
    }

    /**
     * Starts the screen offline: the default network is marked inactive, and callbacks registered
     * before the screen exists get onLost. The ad stays GONE until onAvailable, and then loads
     * with the title "Ad " plus the saved key.
     */
    @Test
    public void nativeAdLoadsWhenTheNetworkReturnsAfterAnOfflineStart() {
        saveAds("ca-app-pub-1111/2222");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        SelectAppLanguageActivity activity = open(new Intent());
        assertEquals(View.GONE, activity.binding.selectAppLanguageNativeAd.getVisibility());

        shadowOf(connectivity).setDefaultNetworkActive(true);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.selectAppLanguageNativeAd.getVisibility());
        TextView title = activity.binding.selectAppLanguageNativeAd.findViewById(com.quadevex.mainadsmodule.R.id.adtitle);
        assertEquals("Ad ca-app-pub-1111/2222", title.getText().toString());
    }

    @Test
    public void nativeAdShowsFromSavedAdsDataOrHides() {
        // the device is on Wi-Fi
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given Wi-Fi transport capabilities before any screen opens.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // Two key shapes are tried, one with a slash and one with an underscore; each must load
        // and show "Ad " plus the key. Saving null ads data must leave the slot GONE.
        saveAds("ca-app-pub-1111/2222");
        SelectAppLanguageActivity admob = open(new Intent());
        assertEquals(View.VISIBLE, admob.binding.selectAppLanguageNativeAd.getVisibility());
        TextView title = admob.binding.selectAppLanguageNativeAd.findViewById(com.quadevex.mainadsmodule.R.id.adtitle);
        assertEquals("Ad ca-app-pub-1111/2222", title.getText().toString());

        saveAds("1234_5678");
        SelectAppLanguageActivity fan = open(new Intent());
        title = fan.binding.selectAppLanguageNativeAd.findViewById(com.quadevex.mainadsmodule.R.id.adtitle);
        assertEquals("Ad 1234_5678", title.getText().toString());
        assertEquals(View.VISIBLE, fan.binding.selectAppLanguageNativeAd.getVisibility());

        new AdsSharedPreferences(RuntimeEnvironment.getApplication()).saveAdsData(null);
        SelectAppLanguageActivity none = open(new Intent());
        assertEquals(View.GONE, none.binding.selectAppLanguageNativeAd.getVisibility());
    }
}
