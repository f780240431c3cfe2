/*
 * Maps a language name to the codes the translator, speech input and voice output need, using one
 * shared table and one instance per source/target pair. Each findSourceCodes and findTargetCodes
 * call fills one side's three fields from the matching row. A later call with an unknown name
 * leaves that side as it was. Callers should check for a null speech locale and an empty voice
 * code before using those services.
 */
package com.alvolor.all.speech.text.language.support;

/**
 * Looks up the codes of a language by the name the pickers show: the translation code, the speech
 * input locale (null where there is no speech input) and the voice output code (the literal ""
 * where there is no voice output).
 */
public class LanguageCodes {

    /** Name, translation code, speech input locale, voice output code. */
    private static final String[][] LANGUAGES = {
            {"Auto Detect", "auto", null, ""},
            {"Afrikaans", "af", "af-ZA", "af"},
            {"Albanian", "sq", "sq-AL", "sq"},
            {"Amharic", "am", "am-ET", ""},
            {"Arabic", "ar", "ar-SA", "ar"},
            {"Armenian", "hy", "hy-AM", "hy"},
            {"Azerbaijani", "az", "az-AZ", ""},
            {"Basque", "eu", "eu-ES", ""},
            {"Belarusian", "be", null, ""},
            {"Bengali", "bn", "bn-IN", "bn"},
            {"Bosnian", "bs", null, "bs"},
            {"Bulgarian", "bg", "bg-BG", "bg"},
            {"Catalan", "ca", "ca-ES", "ca"},
            {"Chinese", "zh-CN", "cmn-Hans-CN", "zh-CN"},
            {"Croatian", "hr", "hr-HR", "hr"},
            {"Czech", "cs", "cs-CZ", "cs"},
            {"Danish", "da", "da-DK", "da"},
            {"Dutch", "nl", "nl-NL", "nl"},
            {"English", "en", "en-US", "en"},
            {"Esperanto", "eo", null, "eo"},
            {"Estonian", "et", null, "et"},
            {"Filipino", "tl", "fil-PH", "tl"},
            {"Finnish", "fi", "fi-FI", "fi"},
            {"French", "fr", "fr-FR", "fr"},
            {"Galician", "gl", "gl-ES", ""},
            {"Georgian", "ka", "ka-GE", ""},
            {"German", "de", "de-DE", "de"},
            {"Greek", "el", "el-GR", "el"},
            {"Gujarati", "gu", "gu-IN", "gu"},
            {"Haitian Creole", "ht", null, ""},
            {"Hausa", "ha", null, ""},
            {"Hebrew", "iw", "he-IL", ""},
            {"Hindi", "hi", "hi-IN", "hi"},
            {"Hungarian", "hu", "hu-HU", "hu"},
            {"Icelandic", "is", "is-IS", "is"},
            {"Indonesian", "id", "id-ID", "id"},
            {"Irish", "ga", null, ""},
            {"Italian", "it", "it-IT", "it"},
            {"Japanese", "ja", "ja-JP", "ja"},
            {"Javanese", "jw", "jv-ID", "jw"},
            {"Kannada", "kn", "kn-IN", "kn"},
            {"Kazakh", "kk", null, ""},
            {"Khmer", "km", "km-KH", "km"},
            {"Korean", "ko", "ko-KR", "ko"},
            {"Latin", "la", null, "la"},
            {"Latvian", "lv", "lv-LV", "lv"},
            {"Lithuanian", "lt", "lt-LT", ""},
            {"Macedonian", "mk", null, "mk"},
            {"Malay", "ms", "ms-MY", ""},
            {"Malayalam", "ml", "ml-IN", "ml"},
            {"Marathi", "mr", "mr-IN", "mr"},
            {"Mongolian", "mn", null, ""},
            {"Nepali", "ne", "ne-NP", "ne"},
            {"Norwegian", "no", "nb-NO", "no"},
            {"Persian", "fa", "fa-IR", ""},
            {"Polish", "pl", "pl-PL", "pl"},
            {"Portuguese", "pt", "pt-BR", "pt"},
            {"Punjabi", "pa", null, ""},
            {"Romanian", "ro", "ro-RO", "ro"},
            {"Russian", "ru", "ru-RU", "ru"},
            {"Serbian", "sr", "sr-RS", "sr"},
            {"Sinhala", "si", "si-LK", "si"},
            {"Slovak", "sk", "sk-SK", "sk"},
            {"Slovenian", "sl", "sl-SI", ""},
            {"Somali", "so", null, ""},
            {"Spanish", "es", "es-ES", "es"},
            {"Swahili", "sw", "sw-TZ", "sw"},
            {"Swedish", "sv", "sv-SE", "sv"},
            {"Tamil", "ta", "ta-IN", "ta"},
            {"Telugu", "te", "te-IN", "te"},
            {"Thai", "th", "th-TH", "th"},
            {"Turkish", "tr", "tr-TR", "tr"},
            {"Ukrainian", "uk", "uk-UA", "uk"},
            {"Urdu", "ur", "ur-PK", ""},
            {"Uzbek", "uz", null, ""},
            {"Vietnamese", "vi", "vi-VN", "vi"},
            {"Welsh", "cy", null, "cy"},
            {"Yoruba", "yo", null, ""},
            {"Zulu", "zu", "zu-ZA", ""},
    };

    /**
     * These stay null until a find call matches a name; afterwards each holds the codes of the
     * last matched language, not of the last name asked for.
     */
    public String sourceLanguageCode, sourceSpeechLocale, sourceVoiceCode;
    public String targetLanguageCode, targetSpeechLocale, targetVoiceCode;

    /**
     * For example, "Hebrew" sets the source fields to "iw", "he-IL" and "", so speech input is
     * possible but voice output is not.
     */
    public void findSourceCodes(String language) {
        String[] row = find(language);
        // An unknown name changes nothing, so the earlier language's codes remain in place, or
        // null if none matched yet.
        if (row != null) {
            sourceLanguageCode = row[1];
            sourceSpeechLocale = row[2];
            sourceVoiceCode = row[3];
        }
    }

    /**
     * Same lookup as findSourceCodes but writing the target side; the two sides never affect each
     * other.
     */
    public void findTargetCodes(String language) {
        String[] row = find(language);
        // As with the source side, a name missing from the table keeps the previous target codes.
        if (row != null) {
            targetLanguageCode = row[1];
            targetSpeechLocale = row[2];
            targetVoiceCode = row[3];
        }
    }

    /**
     * Linear scan that returns the first row whose name equals the argument exactly, case
     * included; "english" finds nothing.
     */
    private static String[] find(String language) {
        for (String[] row : LANGUAGES) {
            // The call is made on the row's name, so a null argument simply matches no row and
            // returns null instead of throwing.
            if (row[0].equals(language)) return row;
        }
        return null;
    }
}
