/*
 * Empties the grid's selected cells and redraws the grid.
 */
package com.example.wordgame;

/** Clears the grid's selection. */
public final class ResetRunnable implements Runnable {
    private final TextGridView view;

    public ResetRunnable(TextGridView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.selectedCells.clear();
        // Redraws the grid at once, so the cleared selection stops showing.
        view.invalidate();
    }
}
