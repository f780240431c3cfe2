package com.example.wordgame;

import java.util.List;

/** Puts the letters made for a round on the grid, in the round's mode. */
public final class WordColorPair {
    private final TextGridView view;
    private final GameMode mode;

    public WordColorPair(TextGridView view, GameMode mode) {
        this.view = view;
        this.mode = mode;
    }

    public void accept(List letters) {
        // Runs on the main thread through the view's handler, with the letters LoadWordsCoroutine
        // built.
        TextGridView.startGame(view, mode, letters);
    }
}
