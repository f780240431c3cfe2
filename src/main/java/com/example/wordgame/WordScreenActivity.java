package com.example.wordgame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alvolor.all.speech.text.language.translator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The word game's round: the letter grid, the words to find (coloured as they are found), the
 * time left and a hint. The round ends when every word is found or the time is up. The
 * background music plays while the screen is shown.
 */
public final class WordScreenActivity extends AppCompatActivity {
    public static final String EXTRA_DIFFICULTY = "difficulty";
    private static final String NOT_FOUND_COLOR = "#073B80";

    /** Each word of the round and its colour in the list, as "#RRGGBB". */
    public LinkedHashMap wordColorMap;
    public TextGridView grid;
    public LinearLayout wordList;
    public TextView timeLeftText, resultText;
    public Button hintButton;
    public List<String> words;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_screen_activity);
        grid = findViewById(R.id.grid);
        wordList = findViewById(R.id.wordList);
        timeLeftText = findViewById(R.id.timeLeft);
        resultText = findViewById(R.id.result);
        hintButton = findViewById(R.id.hint);

        String difficulty = getIntent().getStringExtra(EXTRA_DIFFICULTY);
        // A missing extra means EASY. A name that is not a GameMode constant makes valueOf throw.
        GameMode mode = difficulty == null ? GameMode.EASY : GameMode.valueOf(difficulty);
        // This array is indexed by ordinal, so its order must match GameMode's.
        int[] arrays = {R.array.easy_words, R.array.medium_words, R.array.hard_words};
        words = new ArrayList<>(Arrays.asList(getResources().getStringArray(arrays[mode.ordinal()])));
        Collections.shuffle(words);
        // Takes 3, 5 or 7 words for EASY, MEDIUM and HARD. Each array needs at least that many
        // entries, or subList throws.
        words = new ArrayList<>(words.subList(0, 3 + 2 * mode.ordinal()));
        for (String word : words) {
            TextView item = new TextView(this);
            item.setText(word);
            // The tag lets updateWordColors find this row by its word.
            item.setTag(word);
            wordList.addView(item);
        }

        wordColorMap = new LinkedHashMap();
        grid.setWordFoundListener(new WordFoundListenerImpl(this));
        grid.getTimeLeft().observe(this, (Observer) seconds -> {
            timeLeftText.setText("Time left: " + seconds + " s");
            // The gameCompleted check keeps the zero tick from ending a round that was already
            // won.
            if (((Number) seconds).longValue() == 0L && !grid.gameCompleted) endRound("Time's up!");
        });
        hintButton.setOnClickListener(v -> showHint());
        // The words go to the grid only after the listener and the time observer are set.
        if (mode == GameMode.EASY) grid.setEasyMode(words);
        else if (mode == GameMode.MEDIUM) grid.setMediumMode(words);
        else grid.setHardMode(words);
    }

    /**
     * Colours the listed words. A word not found yet has the grid's text colour; once no word has
     * it, the round ends.
     */
    public void updateWordColors(LinkedHashMap colors) {
        // An empty map never ends the round.
        boolean allFound = !colors.isEmpty();
        for (Object item : colors.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            TextView listed = wordList.findViewWithTag(entry.getKey());
            if (listed != null) listed.setTextColor(Color.parseColor((String) entry.getValue()));
            // The check compares the exact colour string, so a found colour must be written
            // differently from NOT_FOUND_COLOR.
            allFound &= !NOT_FOUND_COLOR.equals(entry.getValue());
        }
        if (allFound) endRound("All words found!");
    }

    private void endRound(String message) {
        grid.setGameCompleted(true);
        // The timer is cancelled so that no later tick reaches the observer after the round ends.
        if (grid.timer != null) grid.timer.cancel();
        hintButton.setEnabled(false);
        resultText.setText(message);
        resultText.setVisibility(TextView.VISIBLE);
    }

    /** Hints the first cell of the first word not found yet. */
    private void showHint() {
        // Follows the shuffled order and skips found words. When every word is found, nothing
        // happens.
        for (String word : words) {
            if (!grid.matchedWords.contains(word)) {
                grid.showHint(firstCell(word), word);
                return;
            }
        }
    }

    /** The letter index where the word starts along a row, column or diagonal, or -1. */
    private int firstCell(String word) {
        int size = grid.gridSize;
        for (int start = 0; start < grid.letters.size(); start++) {
            // Tries all eight directions, more than the four that placement uses. The first match
            // in scan order wins, even if it is a copy formed by random letters.
            for (int rowStep = -1; rowStep <= 1; rowStep++) {
                for (int colStep = -1; colStep <= 1; colStep++) {
                    if (rowStep == 0 && colStep == 0) continue;
                    // The walk restarts from the start cell with i at 0 for each direction.
                    int row = start / size, col = start % size, i = 0;
                    while (i < word.length() && row >= 0 && row < size && col >= 0 && col < size
                            && grid.letters.get(row * size + col).equals(String.valueOf(word.charAt(i)))) {
                        i++;
                        row += rowStep;
                        col += colStep;
                    }
                    if (i == word.length()) return start;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service starts in onStart and stops in onStop, so the music stops whenever the
        // screen is hidden.
        startService(new Intent(this, MusicService.class));
    }

    @Override
    protected void onStop() {
        stopService(new Intent(this, MusicService.class));
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here as well, because the screen can be destroyed mid-round without endRound
        // running.
        if (grid.timer != null) grid.timer.cancel();
        super.onDestroy();
    }
}
