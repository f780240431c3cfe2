package com.alvolor.all.speech.text.language.translator.model;

/**
 * One translation as it is stored in the history table.
 */
public class HistoryItem {
    /**
     * Mirrors the history columns except id. Unset fields stay null.
     */
    public String sourceText;
    public String targetText;
    public String sourceLanguage;
    public String targetLanguage;
}
