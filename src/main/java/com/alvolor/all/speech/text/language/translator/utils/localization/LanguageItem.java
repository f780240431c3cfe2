/*
 * Immutable record of a language's display name, code and icon drawable. Note that the constructor
 * takes the name before the code.
 */
package com.alvolor.all.speech.text.language.translator.utils.localization;

public class LanguageItem {
    public final String languageCode;



    public final String languageName;
    public final int iconResId;

    public LanguageItem(String languageName,String languageCode, int iconResId) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.iconResId = iconResId;
    }
}
