/*
 * Persists ad-related settings in one private SharedPreferences file named ads_shared_pref, using
 * one key per setting taken from the PREF_SHARED_KEYS enum names. Each save writes a single key
 * and commits with apply(), which updates memory at once and writes to disk in the background.
 * Built with a null Context, the store stays null: every save is skipped and every load returns
 * its fallback.
 */
package com.quadevex.mainadsmodule.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsSharedPreferences {

    private static final String SHARED_PREF_NAME = "ads_shared_pref";
    private SharedPreferences sharedPreferences;

    public AdsSharedPreferences(Context context) {
        // A null context leaves sharedPreferences null, and every method below checks for that
        // first.
        if (context == null) return;
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public void save_durations(int durations) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_SHARED_KEYS.SAVE_DURATION.name(), durations);
        editor.apply();
    }

    /**
     * The null-store fallback and the missing-key default are both 30000, so callers cannot tell
     * an unsaved value from a saved 30000.
     */
    public int load_durations() {
        if (sharedPreferences == null) return 30000;
        return sharedPreferences.getInt(PREF_SHARED_KEYS.SAVE_DURATION.name(), 30000);
    }

    /**
     * Returns the empty string only when the store is null, but null when a store exists and
     * nothing is saved. CountriesRepository.parseData turns either into an empty list: null by its
     * explicit check, and the empty string through its JSON error.
     */
    public String loadCountriesData() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString(PREF_SHARED_KEYS.COUNTRIES_DATA.name(), null);
    }

    public void saveCountriesData(String data_times) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_SHARED_KEYS.COUNTRIES_DATA.name(), data_times);
        editor.apply();
    }

    /**
     * Same split as loadCountriesData: the empty string with no store, null when the key was never
     * saved. AdsRepository's constructor treats null as no data.
     */
    public String loadAdsData() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString(PREF_SHARED_KEYS.ADS_DATA.name(), null);
    }

    public void saveAdsData(String adsData) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_SHARED_KEYS.ADS_DATA.name(), adsData);
        editor.apply();
    }

    public void save_animatable(boolean animatable) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_SHARED_KEYS.SAVE_ANIMATABLE.name(), animatable);
        editor.apply();

    }

    /**
     * A missing key and a missing store both read as false; isMediaAnimatable below behaves the
     * same way.
     */
    public boolean isAnimatable() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean(PREF_SHARED_KEYS.SAVE_ANIMATABLE.name(), false);
    }


    public void save_media_animatable(boolean is_media_animatable) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_SHARED_KEYS.SAVE_MEDIA_ANIMATABLE.name(), is_media_animatable);
        editor.apply();
    }

    public boolean isMediaAnimatable() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean(PREF_SHARED_KEYS.SAVE_MEDIA_ANIMATABLE.name(), false);
    }


    public void save_color(String color) {
        if (sharedPreferences == null) return;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_SHARED_KEYS.SAVE_COLORED_DATA.name(), color);
        editor.apply();
    }

    /**
     * Both fallbacks return the same fixed colour string, so an unsaved colour cannot be told
     * apart from a saved one with that value.
     */
    public String loadColorData() {
        if (sharedPreferences == null) return "4169E1";
        return sharedPreferences.getString(PREF_SHARED_KEYS.SAVE_COLORED_DATA.name(), "4169E1");
    }

}
