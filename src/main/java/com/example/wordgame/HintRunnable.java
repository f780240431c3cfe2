package com.example.wordgame;

import kotlin.Pair;

/** Marks the first cell of a word (an index into the letters) as the hint and plays the hint sound. */
public final class HintRunnable implements Runnable {
    private final TextGridView view;
    private final int index;

    public HintRunnable(TextGridView view, String word, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        view.hintCells.clear();
        // Row and column come from the flat index: with gridSize 8, index 19 is row 2, column 3.
        view.hintCells.add(new Pair(index / view.gridSize, index % view.gridSize));
        view.showingHint = true;
        if (view.soundEnabled && !view.muted) {
            // Plays at full volume on both sides, priority 1, no loop, normal rate.
            view.soundPool.play(view.soundIds[8], 1.0F, 1.0F, 1, 0, 1.0F);
        }
        view.invalidate();
    }
}
