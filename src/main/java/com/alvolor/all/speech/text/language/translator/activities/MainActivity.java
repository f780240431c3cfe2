package com.alvolor.all.speech.text.language.translator.activities;

import com.alvolor.all.speech.text.language.translator.Translator_Activity;

/**
 * The main screen the language picker continues to: in this version, the translator.
 */
public class MainActivity extends Translator_Activity {
}
