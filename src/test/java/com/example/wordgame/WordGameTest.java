/*
 * Robolectric tests of the word-search game. They cover the mode screen with its arrow buttons,
 * icons and back-press interstitial, and the round screen that it starts for a result. Grid
 * generation in LoadWordsCoroutine.makeGrid is also tested, along with the TextGridView touch
 * handling, hints, the round timer and the looping MusicService. Rounds are driven by sending
 * synthetic MotionEvents to the grid along cells that cellsOf finds in the row-major letter list.
 * A few tests also read the grid's state fields directly: letters, matchedWords, selectedCells,
 * foundCells and gameCompleted.
 */
package com.example.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alvolor.all.speech.text.language.translator.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    /**
     * Builds the mode screen, then idles the main looper so that work posted during setup has run.
     */
    private static WordGameActivity modeScreen() {
        WordGameActivity activity = Robolectric.buildActivity(WordGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the drawable resource id that the mode image was created from, so icons can be
     * compared by resource.
     */
    private static int icon(WordGameActivity activity) {
        return shadowOf(activity.binding.modeImageView.getDrawable()).getCreatedFromResId();
    }

    /** Opens the game screen from the mode screen and waits for its letters. */
    private static WordScreenActivity startRound(WordGameActivity modes) {
        // The start button launches the round for a result; Robolectric only records that intent,
        // so the round activity is built from it by hand.
        modes.binding.startButton.performClick();
        Intent intent = shadowOf(modes).getNextStartedActivityForResult().intent;
        WordScreenActivity game = Robolectric.buildActivity(WordScreenActivity.class, intent).setup().get();
        // The letters fill in asynchronously, so the main looper is idled for up to 10 seconds of
        // wall time until the grid holds letters.
        long end = System.currentTimeMillis() + 10000;
        while (game.grid.letters.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return game;
    }

    /** The cells of a word in the grid, from its first letter, or null. */
    private static List<Pair> cellsOf(List letters, int size, String word) {
        // Brute force: every start cell is tried in each of the 8 directions. A step is kept only
        // while it stays in the grid and matches the next letter of the word. Start index s maps
        // to row s / size and column s % size, so in a 4-wide grid 5 is (1, 1). The first full
        // match in scan order is returned, and reversed or diagonal words are found from their
        // first letter.
        for (int start = 0; start < size * size; start++) {
            for (int dr = -1; dr <= 1; dr++) {
                for (int dc = -1; dc <= 1; dc++) {
                    List<Pair> cells = new ArrayList<>();
                    int row = start / size, col = start % size;
                    // The (dr, dc) = (0, 0) pair would never move, so the loop condition rejects
                    // it.
                    while ((dr != 0 || dc != 0) && cells.size() < word.length() && row >= 0 && row < size && col >= 0 && col < size
                            && letters.get(row * size + col).equals(String.valueOf(word.charAt(cells.size())))) {
                        cells.add(new Pair(row, col));
                        row += dr;
                        col += dc;
                    }
                    if (cells.size() == word.length()) return cells;
                }
            }
        }
        return null;
    }

    private static void drag(TextGridView grid, List<Pair> cells) {
        // Touches land at the centre of each cell, with x taken from the column and y from the
        // row.
        float cellWidth = grid.getWidth() / grid.gridSize, cellHeight = grid.getHeight() / grid.gridSize;
        long time = SystemClock.uptimeMillis();
        // Sends cells.size() + 1 events. For three cells that is DOWN on c0, MOVE on c1, MOVE on
        // c2, then UP repeated on c2. At least one cell is needed, or get(-1) throws.
        for (int i = 0; i <= cells.size(); i++) {
            Pair cell = cells.get(Math.min(i, cells.size() - 1));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.size() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            grid.onTouchEvent(MotionEvent.obtain(time, time, action,
                    ((Integer) cell.getSecond() + 0.5f) * cellWidth, ((Integer) cell.getFirst() + 0.5f) * cellHeight, 0));
        }
    }

    /**
     * The right arrow cycles EASY, MEDIUM, HARD and back to EASY, changing the icon each time, and
     * the left arrow from EASY wraps round to HARD.
     */
    @Test
    public void arrowsStepThroughTheModesWithTheirIcons() {
        WordGameActivity activity = modeScreen();
        assertEquals(GameMode.EASY, activity.difficulty);
        activity.binding.rightButton.performClick();
        assertEquals(GameMode.MEDIUM, activity.difficulty);
        assertEquals(R.drawable.medium_mode_icon, icon(activity));
        activity.binding.rightButton.performClick();
        assertEquals(R.drawable.hard_mode_icon, icon(activity));
        activity.binding.rightButton.performClick();
        assertEquals(GameMode.EASY, activity.difficulty);
        assertEquals(R.drawable.easy_icon, icon(activity));
        activity.binding.leftButton.performClick();
        assertEquals(GameMode.HARD, activity.difficulty);
    }

    @Test
    public void startOpensTheRoundWithTheModesGrid() {
        WordGameActivity modes = modeScreen();
        // One step right selects MEDIUM, which is expected to give a 6 by 6 grid with 5 words.
        // Each word gets a colour, and one of them is "#073B80", the colour the next drag test
        // expects a found word to lose.
        modes.binding.rightButton.performClick();
        WordScreenActivity game = startRound(modes);
        assertEquals(6, game.grid.gridSize);
        assertEquals(36, game.grid.letters.size());
        assertEquals(5, game.words.size());
        assertEquals(5, game.wordColorMap.size());
        assertTrue(game.wordColorMap.containsValue("#073B80"));
        for (String word : game.words) {
            assertTrue(word, cellsOf(game.grid.letters, 6, word) != null);
        }
    }

    @Test
    public void generatedGridsHoldEveryWordInALine() {
        List<String> words = Arrays.asList("LANGUAGE", "MOUNTAIN", "KEYBOARD", "ELEPHANT", "HOSPITAL", "WEATHER", "DIAMOND");
        for (int round = 0; round < 20; round++) {
            // Placement is random, so 20 grids are made. The null arguments show makeGrid is
            // expected to use only the word list and the size of 8, giving 64 single capital
            // letters with every word in a straight line.
            List<String> letters = new LoadWordsCoroutine(null, words, 8, null).makeGrid();
            assertEquals(64, letters.size());
            for (String letter : letters) assertTrue(letter.matches("[A-Z]"));
            for (String word : words) assertTrue(word, cellsOf(letters, 8, word) != null);
        }
    }

    @Test
    public void draggingOverAWordFindsAndColoursIt() {
        WordScreenActivity game = startRound(modeScreen());
        TextGridView grid = game.grid;
        String word = game.words.get(0);
        // The default EASY mode is searched as a 4 by 4 grid.
        List<Pair> cells = cellsOf(grid.letters, 4, word);
        // nothing saved of "isMuted": the sounds play once the pool has loaded them
        shadowOf(grid.soundPool).notifyResourceLoaded(R.raw.selected_1, true);

        // two cells in a line that are not a word
        List<Pair> wrong = Arrays.asList(cells.get(0), cells.get(1));
        // The first two cells of the word are a prefix only. That drag must score nothing and
        // clear the selection, and it must play selected_2 and then wrong_matched.
        drag(grid, wrong);
        assertTrue(grid.matchedWords.isEmpty());
        assertTrue(grid.selectedCells.isEmpty());
        assertTrue(shadowOf(grid.soundPool).wasResourcePlayed(R.raw.selected_2));
        assertTrue(shadowOf(grid.soundPool).wasResourcePlayed(R.raw.wrong_matched));

        // A full drag must record the word and play the found sound. It must also mark its cells
        // and change both the word's colour and the colour of its list label, which is looked up
        // by the word as its tag.
        drag(grid, cells);
        assertEquals(Arrays.asList(word), grid.matchedWords);
        assertTrue(shadowOf(grid.soundPool).wasResourcePlayed(R.raw.word_founded_sound));
        assertTrue(grid.foundCells.containsAll(cells));
        assertNotEquals("#073B80", game.wordColorMap.get(word));
        TextView listed = game.wordList.findViewWithTag(word);
        assertNotEquals(0xFF073B80, listed.getCurrentTextColor());

        // Finding the remaining words must end the round with "All words found!".
        for (String other : game.words.subList(1, game.words.size())) drag(grid, cellsOf(grid.letters, 4, other));
        assertEquals("All words found!", game.resultText.getText().toString());
        assertTrue(grid.gameCompleted);
    }

    @Test
    public void aDragThatSlipsIntoANeighbourFirstStillScores() {
        WordScreenActivity game = startRound(modeScreen());
        String word = game.words.get(0);
        List<Pair> cells = cellsOf(game.grid.letters, 4, word);
        int row = (Integer) cells.get(0).getFirst(), col = (Integer) cells.get(0).getSecond();
        // wordRow and wordCol give the word's step from its first to its second cell.
        int wordRow = (Integer) cells.get(1).getFirst() - row, wordCol = (Integer) cells.get(1).getSecond() - col;
        // a neighbour of the first letter in another kind of line (row, column or diagonal)
        Pair slip = null;
        for (int dr = -1; dr <= 1 && slip == null; dr++) {
            for (int dc = -1; dc <= 1 && slip == null; dc++) {
                boolean inGrid = row + dr >= 0 && row + dr < 4 && col + dc >= 0 && col + dc < 4;
                // otherLine is true when the neighbour's step differs in which axes move. For a
                // word running along a row (0, 1), the neighbour (1, 0) qualifies but (0, 1) does
                // not.
                boolean otherLine = (dr == 0) != (wordRow == 0) || (dc == 0) != (wordCol == 0);
                if ((dr != 0 || dc != 0) && inGrid && otherLine) slip = new Pair(row + dr, col + dc);
            }
        }
        List<Pair> slipped = new ArrayList<>(cells);
        // The slip cell is inserted right after the first letter, and the drag must still score
        // the word.
        slipped.add(1, slip);
        drag(game.grid, slipped);
        assertEquals(Arrays.asList(word), game.grid.matchedWords);
    }

    @Test
    public void aDragThatWobblesBackToItsStartScoresInItsOrder() {
        WordScreenActivity game = startRound(modeScreen());
        String word = game.words.get(0);
        // The grid is replaced with a 16-cell board of "Q" holding the word in row 1 from column
        // 0, at index 4 + i. This assumes the word has at most 4 letters.
        List<String> letters = new ArrayList<>(Collections.nCopies(16, "Q"));
        List<Pair> cells = new ArrayList<>();
        for (int i = 0; i < word.length(); i++) {
            letters.set(4 + i, String.valueOf(word.charAt(i)));
            cells.add(new Pair(1, i));
        }
        TextGridView.startGame(game.grid, GameMode.EASY, letters);
        // from the first letter: a diagonal slip, up to the letter above, back, then along the row
        List<Pair> wobble = new ArrayList<>(Arrays.asList(new Pair(1, 0), new Pair(2, 1), new Pair(0, 0)));
        wobble.addAll(cells);
        drag(game.grid, wobble);
        assertEquals(Arrays.asList(word), game.grid.matchedWords);
    }

    @Test
    public void hintMarksTheFirstCellOfAWordLeft() {
        WordScreenActivity game = startRound(modeScreen());
        // After 400 ms the hint must be on, and its first cell must be the first letter of
        // words[0], the first word not yet found.
        game.hintButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(game.grid.showingHint);
        assertEquals(cellsOf(game.grid.letters, 4, game.words.get(0)).get(0), game.grid.hintCells.iterator().next());
    }

    @Test
    public void roundEndsWhenTheTimeIsUp() {
        WordScreenActivity game = startRound(modeScreen());
        // After 10 s the label must read "Time left: 1…", and after 22 s in all it must read 0 s
        // with "Time's up!". By then the hint is disabled and later drags must score nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(game.timeLeftText.getText().toString().startsWith("Time left: 1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("Time left: 0 s", game.timeLeftText.getText().toString());
        assertEquals("Time's up!", game.resultText.getText().toString());
        assertFalse(game.hintButton.isEnabled());

        for (String word : game.words) drag(game.grid, cellsOf(game.grid.letters, 4, word));
        assertTrue(game.grid.matchedWords.isEmpty());
        assertEquals("Time's up!", game.resultText.getText().toString());
    }

    @Test
    public void backShowsAReadyInterstitialThenCloses() {
        // With no ads data, back finishes at once. With an enabled word_back_click entry, the
        // interstitial is loaded once the screen is open. Back then uses it up, so isLoaded goes
        // false, and the screen finishes.
        WordGameActivity noAd = modeScreen();
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());

        new AdsSharedPreferences(RuntimeEnvironment.getApplication()).saveAdsData(
                "[{\"name\":\"word_back_click\",\"is_enable\":true,\"key\":[\"ca-app-pub-1/2\"]}]");
        WordGameActivity withAd = modeScreen();
        assertTrue(withAd.interstitialAd.isLoaded);
        assertFalse(withAd.isFinishing());
        withAd.onBackPressed();
        assertFalse(withAd.interstitialAd.isLoaded);
        assertTrue(withAd.isFinishing());
    }

    @Test
    public void musicServicePlaysWhileStarted() {
        // Every media source reports a 1000 ms length with no preparation delay, so the service's
        // player can start. Destroying the service must null its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MusicService service = controller.get();
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        controller.destroy();
        assertEquals(null, service.mediaPlayer);
    }
}
