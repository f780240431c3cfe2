package com.example.wordgame;

/** The game screen as the grid's listener. */
public final class WordFoundListenerImpl implements WordFoundListener {
    public final WordScreenActivity activity;

    /**
     * Holds the game screen for the grid's callbacks.
     */
    public WordFoundListenerImpl(WordScreenActivity activity) {
        this.activity = activity;
    }
}
