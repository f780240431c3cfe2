/*
 * Holds the mode screen's views as final fields, so other code reaches each view directly; the
 * constructor sets every field once and none is reassigned.
 */
package com.example.wordgame.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of the word game's mode screen (word_game_activity).
 */
public final class WordGameActivityBinding {
    public final RelativeLayout root;
    public final ImageView backButton, background, leftButton, modeImageView, rightButton, startButton;
    public final LinearLayout modeLayout;

    /**
     * After root, the arguments follow the fields' alphabetical order. Six of them share the
     * ImageView type, so passing two of them in swapped order still compiles.
     */
    public WordGameActivityBinding(RelativeLayout root, ImageView backButton, ImageView background, ImageView leftButton,
            ImageView modeImageView, LinearLayout modeLayout, ImageView rightButton, ImageView startButton) {
        this.root = root;
        this.backButton = backButton;
        this.background = background;
        this.leftButton = leftButton;
        this.modeImageView = modeImageView;
        this.modeLayout = modeLayout;
        this.rightButton = rightButton;
        this.startButton = startButton;
    }
}
