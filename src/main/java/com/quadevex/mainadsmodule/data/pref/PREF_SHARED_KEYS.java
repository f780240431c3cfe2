package com.quadevex.mainadsmodule.data.pref;

/**
 * Keys of the values AdsSharedPreferences stores; each is saved under its constant name.
 */
public enum PREF_SHARED_KEYS {
    /**
     * Renaming a constant changes its stored key, so values saved under the old name are no longer
     * found.
     */
    SAVE_DURATION,
    COUNTRIES_DATA,
    ADS_DATA,
    SAVE_ANIMATABLE,
    SAVE_MEDIA_ANIMATABLE,
    SAVE_COLORED_DATA
}
