package com.example.wordgame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Makes a round's letters off the main thread: a gridSize x gridSize list, row by row, with every
 * word placed along a row, a column or a diagonal and random letters in the other cells. The
 * letters are then handed to the grid on the main thread.
 */
public final class LoadWordsCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** Right, down, down-right and up-right, as row and column steps. */
    private static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {-1, 1}};

    private final TextGridView view;
    private final List words;
    private final int gridSize;
    private final WordColorPair callback;
    private final Random random = new Random();

    public LoadWordsCoroutine(TextGridView view, List words, int gridSize, WordColorPair callback) {
        this.view = view;
        this.words = words;
        this.gridSize = gridSize;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The grid is built on the coroutine's thread. Only the result crosses to the main thread,
        // through the view's handler.
        List<String> letters = makeGrid();
        view.handler.post(() -> callback.accept(letters));
        return Unit.INSTANCE;
    }

    public List<String> makeGrid() {
        String[] cells;
        // Any word that cannot be placed restarts the whole grid, since earlier placements may
        // block it. Every word must fit within gridSize letters, or this loop does not end.
        do {
            cells = new String[gridSize * gridSize];
        } while (!placeAll(cells));
        for (int i = 0; i < cells.length; i++) {
            // Only cells that no word used are filled, each with a random letter from A to Z.
            if (cells[i] == null) cells[i] = String.valueOf((char) ('A' + random.nextInt(26)));
        }
        return new ArrayList<>(Arrays.asList(cells));
    }

    private boolean placeAll(String[] cells) {
        for (Object item : words) {
            if (!place(cells, (String) item)) return false;
        }
        return true;
    }

    private boolean place(String[] cells, String word) {
        // Allows at most 200 random starts per word, after which makeGrid retries the whole grid.
        for (int attempt = 0; attempt < 200; attempt++) {
            int[] step = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
            int row = random.nextInt(gridSize);
            int col = random.nextInt(gridSize);
            int endRow = row + step[0] * (word.length() - 1);
            int endCol = col + step[1] * (word.length() - 1);
            // endCol never goes below zero, because column steps are 0 or 1. For up-right, a
            // 4-letter word starting at row 2 ends at row -1 and is skipped.
            if (endRow < 0 || endRow >= gridSize || endCol >= gridSize) continue;
            boolean fits = true;
            for (int i = 0; i < word.length() && fits; i++) {
                // The cells are row-major: the i-th letter sits at row * gridSize + column.
                String cell = cells[(row + step[0] * i) * gridSize + col + step[1] * i];
                // A word may cross another where the letters agree, and then they share that cell.
                fits = cell == null || cell.equals(String.valueOf(word.charAt(i)));
            }
            if (!fits) continue;
            // Letters are written only after the whole path fits, so a failed attempt leaves the
            // grid unchanged.
            for (int i = 0; i < word.length(); i++) {
                cells[(row + step[0] * i) * gridSize + col + step[1] * i] = String.valueOf(word.charAt(i));
            }
            return true;
        }
        return false;
    }
}
