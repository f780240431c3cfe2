/*
 * Two view kinds, LEFT and RIGHT, with ordinals 0 and 1.
 */
package com.alvolor.all.speech.text.language.translator.utils;

public enum ViewType {
    LEFT,
    RIGHT;
}
