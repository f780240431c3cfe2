package com.example.wordgame;

/** Hears of the words of a round and of the words found; TextGridView reports to the game screen. */
public interface WordFoundListener {
}
