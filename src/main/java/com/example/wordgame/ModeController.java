package com.example.wordgame;

/** Steps the mode screen's difficulty through EASY, MEDIUM and HARD, around in a circle. */
public final class ModeController {
    private final WordGameActivity activity;

    public ModeController(WordGameActivity activity) {
        this.activity = activity;
    }

    public void step(int by) {
        GameMode[] modes = GameMode.values();
        // Adding the length before the modulo keeps the index non-negative: EASY minus one gives
        // (0 - 1 + 3) % 3 = 2, which is HARD.
        activity.difficulty = modes[(activity.difficulty.ordinal() + by + modes.length) % modes.length];
        activity.updateModeIcon();
    }
}
