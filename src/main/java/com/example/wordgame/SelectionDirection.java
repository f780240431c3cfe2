package com.example.wordgame;

/** The line a drag over the letter grid follows. */
public enum SelectionDirection {
    HORIZONTAL,
    VERTICAL,
    DIAGONAL
}
