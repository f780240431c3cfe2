package com.example.wordgame;

/** The word game's difficulties, in the order the mode screen steps through them. */
public enum GameMode {
    /**
     * The order matters: ModeController steps by ordinal, and WordScreenActivity picks the word
     * array and word count by it.
     */
    EASY,
    MEDIUM,
    HARD
}
