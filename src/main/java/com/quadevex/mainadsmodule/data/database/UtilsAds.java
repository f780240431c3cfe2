package com.quadevex.mainadsmodule.data.database;

/**
 * Tells the ad networks' keys apart: AdMob ad unit ids and Audience Network placement ids.
 */
public class UtilsAds {

    public static boolean isAdmobId(String key) {
        return key != null && key.startsWith("ca-app-pub-");
    }

    public static boolean isFANId(String key) {
        // The whole key must be digits, an underscore, then digits. Null or empty gives false.
        return key != null && key.matches("\\d+_\\d+");
    }
}
