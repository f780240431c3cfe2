package com.quadevex.mainadsmodule.utills;

public class StringHelper {

    /** Joins two parts with "#", as test placement ids are written. */
    public static String combine(String first, String second) {
        // Example: "a" and "b" give "a#b". A null part becomes the text "null".
        return first + "#" + second;
    }
}
