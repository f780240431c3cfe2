/*
 * Draws and runs a word-search grid as an Android View: a flat, row-major list of letters is
 * painted as a gridSize by gridSize board, and touch drags pick straight lines of cells that are
 * checked against the word list. One of the set*Mode methods stores mode, grid size and words and
 * hands them to a background coroutine. The static startGame then installs letters, resets found
 * state, rebuilds the SoundPool and creates and starts the countdown timer, reading the words and
 * mode stored earlier. onTouchEvent grows or trims selectedCells, and checkSelection turns them
 * into a word; on a new match it moves them into foundCells and foundPaths, with a colour kept in
 * foundColors, and onDraw repaints from these collections. Cells are kotlin Pairs of row then
 * column, and Pair equality is what makes contains checks work across selectedCells, hintCells and
 * foundCells.
 */
package com.example.wordgame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alvolor.all.speech.text.language.translator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import od.CollectionOps;

public final class TextGridView extends View {
    public static final int DEFAULT_VALUE;
    public final Typeface typeface;
    /**
     * Selects text size, stroke width and timer length; set by setupMode and EASY until then.
     */
    public GameMode mode;
    /**
     * Cells per side; cell size is the view size divided by this with integer division, and
     * letters must hold at least gridSize * gridSize entries for onDraw to index them.
     */
    public int gridSize;
    /**
     * Target words; checkSelection accepts a selection only when its joined letters equal one of
     * these.
     */
    public List words;
    /**
     * Grid letters in row-major order, one String per cell: cell (row, col) sits at index row *
     * gridSize + col, so on a 6-wide grid (2, 3) is index 15.
     */
    public List letters;
    public final Paint textPaint;
    /**
     * Cells of every matched word, drawn with the highlight text colour in onDraw.
     */
    public final LinkedHashSet foundCells;
    /**
     * Cells marked by a hint; onDraw cuts this down to its first cell each frame.
     */
    public final LinkedHashSet hintCells;
    /**
     * Cells of the current drag in drag order; the first entry is the anchor that every direction
     * offset is measured from.
     */
    public final ArrayList selectedCells;
    public boolean selecting;
    /**
     * Line type fixed by the first move off the anchor cell; null after touch-down and while no
     * move has landed on a straight or 45-degree line.
     */
    public SelectionDirection direction;
    public final Paint selectionPaint;
    /**
     * Maps each matched word to the selection colour it was found with; onDraw reads it per found
     * path and pickSelectionColor avoids its values.
     */
    public final LinkedHashMap foundColors;
    public boolean hintActive;
    public final Paint pathPaint;
    /**
     * Pairs of matched word and the Path through its cell centres, all drawn on every frame.
     */
    public final ArrayList foundPaths;
    public final long delayMillis;
    public boolean showingHint;
    /**
     * Posts to the main thread; touch-down removes resetRunnable from it so a pending reset cannot
     * fire in the middle of a new drag.
     */
    public final Handler handler;
    public final ResetRunnable resetRunnable;
    /**
     * Eleven SoundPool ids filled by startGame: 0 to 7 for the nth cell of a drag, 8 for hints, 9
     * for a found word and 10 for a wrong word.
     */
    public final int[] soundIds;
    /**
     * Sounds play only when this is true and muted is false; both are checked before every play
     * call.
     */
    public boolean soundEnabled;
    public boolean muted;
    /**
     * Words already found, so the same word cannot be scored twice.
     */
    public final ArrayList matchedWords;
    /**
     * When true, onTouchEvent consumes every event without changing the selection.
     */
    public boolean gameCompleted;
    /**
     * Replaced on each startGame after the previous pool is released; null until the first call,
     * which the null checks before each play guard against.
     */
    public SoundPool soundPool;
    public final int defaultColor;
    public CountDownTimer timer;
    /**
     * Milliseconds for the current round; it is -1 before startTimer, which makes showHint refuse
     * hints because -1 / 1000 is 0 in integer division.
     */
    public long remainingTime;
    public final MutableLiveData timeLeft;
    public WordFoundListener wordFoundListener;
    /**
     * Palette for selection colours; a found word keeps whichever of these was current when it
     * matched.
     */
    public final List colors;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.remainingTime = -1L;
        this.timeLeft = new MutableLiveData();
        this.mode = GameMode.EASY;
        this.foundColors = new LinkedHashMap();
        this.selectedCells = new ArrayList();
        this.defaultColor = Color.parseColor("#073B80");
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/artegra_soft_semi_bold.ttf");
        this.foundCells = new LinkedHashSet();
        this.foundPaths = new ArrayList();
        this.hintCells = new LinkedHashSet();
        this.gridSize = 6;
        // Starts as a list holding one empty string, so words is not empty even before setupMode
        // replaces it.
        this.words = CollectionsKt.mutableListOf(new String[]{""});
        this.letters = CollectionsKt.emptyList();
        Paint textPaint = new Paint();
        textPaint.setTextSize(40.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(this.defaultColor);
        this.textPaint = textPaint;
        this.delayMillis = 500L;
        // Muted until startGame reads the saved preference, so no sound plays before a game
        // starts.
        this.muted = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.resetRunnable = new ResetRunnable(this);
        this.soundIds = new int[11];
        Paint selectionPaint = new Paint();
        selectionPaint.setColor(context.getColor(R.color.green));
        selectionPaint.setStyle(Paint.Style.STROKE);
        // These stroke widths are replaced per mode by setTextSizeAndPAth when a game starts.
        selectionPaint.setStrokeWidth(100.0F);
        selectionPaint.setStrokeCap(Paint.Cap.ROUND);
        selectionPaint.setAntiAlias(true);
        this.selectionPaint = selectionPaint;
        Paint pathPaint = new Paint();
        pathPaint.setColor(context.getColor(R.color.green));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(100.0F);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setAntiAlias(true);
        this.pathPaint = pathPaint;
        this.matchedWords = new ArrayList();
        this.colors = CollectionsKt.listOf(new Integer[]{Color.parseColor("#40BD36"), Color.parseColor("#DF52D5"),
                Color.parseColor("#F9BA15"), Color.parseColor("#9251F5"), Color.parseColor("#2690EB"),
                Color.parseColor("#00D583"), Color.parseColor("#F04D50"), Color.parseColor("#FB4084")});
    }

    /**
     * Static entry point that begins a round on view with the given letters; the words, mode and
     * gridSize it uses must already be set through setupMode.
     */
    public static void startGame(TextGridView view, GameMode mode, List letters) {
        Intrinsics.checkNotNullParameter(letters, "letters");
        view.letters = letters;
        Context context = view.getContext();
        // Reads the saved mute flag, defaulting to false, and applies it; at this point soundPool
        // is still the previous pool or null, and setMuted handles both.
        boolean isMuted = (view.muted = context.getSharedPreferences("Shared", 0).getBoolean("isMuted", false));
        view.setMuted(isMuted);
        // Text size and stroke widths follow the mode argument, while the later startTimer call
        // uses the stored view.mode.
        view.setTextSizeAndPAth(mode);
        view.startTimer(mode);
        view.pickSelectionColor();
        List words = view.words;
        // Resetting happens only when words is non-empty; with an empty list the letters are
        // installed but found state is kept, no new SoundPool is built and the timer is never
        // started.
        if (!words.isEmpty()) {
            LinkedHashSet foundCellsArg = view.foundCells;
            foundCellsArg.clear();
            ArrayList selectedCellsArg = view.selectedCells;
            selectedCellsArg.clear();
            LinkedHashSet hintCellsArg = view.hintCells;
            hintCellsArg.clear();
            view.gameCompleted = false;
            ArrayList matchedWordsArg = view.matchedWords;
            matchedWordsArg.clear();
            ArrayList foundPathsArg = view.foundPaths;
            foundPathsArg.clear();
            // The old pool is released before the new one replaces it, which frees its loaded
            // sounds; onDetachedFromWindow releases the last pool.
            SoundPool oldPool = view.soundPool;
            if (oldPool != null) {
                oldPool.release();
            }

            AudioAttributes audioAttr = new AudioAttributes.Builder()
                    .setUsage(14)
                    .setContentType(4)
                    .build();
            // At most 10 streams play at once; a further play call makes the pool stop one of the
            // running streams.
            SoundPool newSoundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(audioAttr)
                    .build();
            view.soundPool = newSoundPool;
            SoundPool soundPool = newSoundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            // SoundPool loads asynchronously, so the returned id is known at once but the sound
            // becomes playable only once its load completes, which the listener set below is told
            // about.
            int soundId = soundPool.load(view.getContext(), R.raw.selected_1, 1);
            view.soundIds[0] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_2, 1);
            view.soundIds[1] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_3, 1);
            view.soundIds[2] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_4, 1);
            view.soundIds[3] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_5, 1);
            view.soundIds[4] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_6, 1);
            view.soundIds[5] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_7, 1);
            view.soundIds[6] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.selected_8, 1);
            view.soundIds[7] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.hint_sound, 1);
            view.soundIds[8] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.word_founded_sound, 1);
            view.soundIds[9] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundId = soundPool.load(view.getContext(), R.raw.wrong_matched, 1);
            view.soundIds[10] = soundId;
            soundPool = view.soundPool;
            if (soundPool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            soundPool.setOnLoadCompleteListener(new SoundLoadListener(view));
            // Builds a fresh GameCountDownTimer for the stored mode, cancelling the one created
            // earlier in this method; only this second timer is started below.
            view.startTimer(view.mode);
            WordFoundListener listener = view.wordFoundListener;
            if (listener != null) {
                List allWords = view.words;
                // The cast means any listener given to setWordFoundListener must be a
                // WordFoundListenerImpl once a game starts.
                WordFoundListenerImpl listenerImpl = (WordFoundListenerImpl) listener;
                Intrinsics.checkNotNullParameter(allWords, "list");
                WordScreenActivity activity = listenerImpl.activity;
                LinkedHashMap wordColorMap = activity.wordColorMap;
                if (wordColorMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordColorMap");
                    throw null;
                }

                // Every word is reset to the default colour, so no colour from an earlier round
                // carries over into the activity's map.
                wordColorMap.clear();
                for (Object item : allWords) {
                    String word2 = (String) item;
                    Map wordColorMapTemp = activity.wordColorMap;
                    if (wordColorMapTemp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wordColorMap");
                        throw null;
                    }

                    // Masking with 0xffffff drops the alpha byte and %06X pads to six uppercase
                    // hex digits, giving a # plus six-digit string the activity stores per word.
                    String hexColor = String.format("#%06X",
                            Arrays.copyOf(new Object[]{Integer.valueOf(Color.parseColor("#073B80") & 0xffffff)}, 1));
                    Intrinsics.checkNotNullExpressionValue(hexColor, "format(...)");
                    wordColorMapTemp.put(word2, hexColor);
                }

                LinkedHashMap updatedMap = activity.wordColorMap;
                if (updatedMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordColorMap");
                    throw null;
                }
                activity.updateWordColors(updatedMap);
                Log.d("onWordFoundListener", "allWords: " + allWords);
            }
            // The countdown starts only after the sounds are queued and the activity has been
            // given the word list.
            CountDownTimer downTimer = view.timer;
            if (downTimer != null) {
                downTimer.start();
            }
            view.invalidate();
        }
    }

    /**
     * Stores mode, grid size and words, then launches LoadWordsCoroutine on the IO dispatcher with
     * a WordColorPair callback; this returns as soon as the coroutine is launched, so anything it
     * produces arrives later on another thread.
     */
    public final void setupMode(GameMode mode, List words, int gridSize) {
        this.mode = mode;
        this.gridSize = gridSize;
        this.words = words;
        WordColorPair colorsCallback = new WordColorPair(this, mode);
        Intrinsics.checkNotNullParameter(words, "words");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadWordsCoroutine(this, words, gridSize, colorsCallback));
    }

    /**
     * Applies per-mode text size and stroke widths from integer resources, using the literal
     * values only when getResources() returns null; selection and found-path strokes always get
     * the same width so a found line matches the drag line that made it.
     */
    private final void setTextSizeAndPAth(GameMode mode) {
        Resources resources;
        switch (mode) {
            case EASY -> {
                resources = this.getResources();
                this.textPaint.setTextSize(resources != null ? resources.getInteger(R.integer.easy_text_size) : 100.0F);
                resources = this.getResources();
                this.selectionPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.easy_stroke_width) : 200.0F);
                resources = this.getResources();
                this.pathPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.easy_stroke_width) : 200.0F);
            }
            case MEDIUM -> {
                resources = this.getResources();
                this.textPaint.setTextSize(resources != null ? resources.getInteger(R.integer.medium_text_size) : 80.0F);
                resources = this.getResources();
                this.selectionPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.medium_stroke_width) : 120.0F);
                resources = this.getResources();
                this.pathPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.medium_stroke_width) : 120.0F);
            }
            case HARD -> {
                resources = this.getResources();
                this.textPaint.setTextSize(resources != null ? resources.getInteger(R.integer.hard_text_size) : 60.0F);
                resources = this.getResources();
                this.selectionPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.hard_stroke_width) : 80.0F);
                resources = this.getResources();
                this.pathPaint.setStrokeWidth(resources != null ? resources.getInteger(R.integer.hard_stroke_width) : 80.0F);
            }
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Draws random palette colours until one is not already used by a found word, giving up after
     * twice the palette size; with 8 colours that is 16 draws, and once all 8 are in use the last
     * draw is kept even though it repeats.
     */
    public final void pickSelectionColor() {
        try {
            int maxAttempts = this.colors.size() * 2;
            int attempts = 0;

            int randomColor;
            do {
                randomColor = this.getRandomColor();
                ++attempts;
            } while (this.foundColors.containsValue(randomColor) && attempts < maxAttempts);

            this.selectionPaint.setColor(randomColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Schedules a HintRunnable for finalWord at position i after 300 ms while at least one whole
     * second remains; remainingTime / 1000 truncates, so 999 ms counts as no time. Otherwise it
     * clears the hint cells and redraws, which also removes any hint already on screen.
     */
    public final void showHint(int i, String finalWord) {
        if (i >= 0 && remainingTime / 1000 > 0L) {
            postDelayed(new HintRunnable(this, finalWord, i), 300L);
            return;
        }

        showingHint = false;
        LinkedHashSet set = hintCells;
        set.clear();
        showingHint = false;
        invalidate();
    }

    /**
     * Turns the finished drag into a word and scores it; it runs on every touch up or cancel,
     * inside or outside the grid, and empties selectedCells before redrawing unless letters is
     * empty.
     */
    public final void checkSelection() {
        // With no letters no game has started, so the selection is left untouched and nothing is
        // redrawn.
        if (this.letters.isEmpty()) {
            return;
        }
        ArrayList selected = selectedCells;
        ArrayList letters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Object item : selected) {
            Pair cell = (Pair) item;
            // Each cell maps to row * gridSize + column; on a 4-wide grid cells (1,0), (1,1),
            // (1,2) read indices 4, 5 and 6 in drag order, so dragging the other way spells the
            // word backwards.
            int index = ((Number) cell.getFirst()).intValue() * gridSize;
            letters.add((String) this.letters.get(((Number) cell.getSecond()).intValue() + index));
        }

        // Joins the letters with no separator and no length limit.
        String word = CollectionsKt.joinToString(letters, "", "", "", -1, "...", null);
        boolean contains = this.words.contains(word);
        ArrayList matched;
        // A word counts only once; selecting an already found word again falls through to the
        // wrong-word branch below.
        if (contains && !(matched = matchedWords).contains(word)) {
            if (soundEnabled && !muted) {
                SoundPool pool = soundPool;
                if (pool == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                    throw null;
                }

                pool.play(soundIds[9], 1.0F, 1.0F, 1, 0, 1.0F);
            }

            Map colorsByWord = foundColors;
            Paint paint = selectionPaint;
            // The current selection colour becomes the word's lasting colour, and it has to be
            // read here before pickSelectionColor below changes it.
            colorsByWord.put(word, paint.getColor());
            WordFoundListener listener = wordFoundListener;
            if (listener != null) {
                int color = paint.getColor();
                WordFoundListenerImpl listenerImpl = (WordFoundListenerImpl) listener;
                Intrinsics.checkNotNullParameter(word, "word");
                WordScreenActivity activity = listenerImpl.activity;
                Map wordColorMap = activity.wordColorMap;
                if (wordColorMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordColorMap");
                    throw null;
                }

                String hexColor = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
                Intrinsics.checkNotNullExpressionValue(hexColor, "format(...)");
                wordColorMap.put(word, hexColor);
                LinkedHashMap updatedMap = activity.wordColorMap;
                if (updatedMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordColorMap");
                    throw null;
                }

                activity.updateWordColors(updatedMap);
            }

            // A new colour is chosen after the old one is recorded, so the next word avoids it
            // where the palette allows.
            this.pickSelectionColor();
            if (!matched.contains(word)) {
                matched.add(word);
            }

            // foundCells is a set, so cells shared by crossing words are kept only once.
            foundCells.addAll(selected);
            Path path = new Path();
            // Integer division: a 1000 px wide view with gridSize 6 gives 166 px cells, the same
            // size onDraw and onTouchEvent use, so the stored path lines up with the letters.
            int cellWidth = this.getWidth() / gridSize;
            int cellHeight = this.getHeight() / gridSize;
            Pair firstCell = (Pair) CollectionsKt.first(selected);
            int startX = ((Number) firstCell.getSecond()).intValue() * cellWidth;
            int halfWidth = cellWidth / 2;
            int startY = ((Number) firstCell.getFirst()).intValue() * cellHeight;
            int halfHeight = cellHeight / 2;
            // Paths go through cell centres, which are column * cellWidth + cellWidth / 2
            // horizontally and row * cellHeight + cellHeight / 2 vertically. Pair.getFirst() is the row and
            // Pair.getSecond() is the column.
            path.moveTo(startX + halfWidth, startY + halfHeight);
            // The loop starts again at the first cell, so the first lineTo adds a zero-length
            // segment and the path then runs through every cell in drag order.
            for (Object item : selected) {
                Pair pos = (Pair) item;
                path.lineTo(((Number) pos.getSecond()).intValue() * cellWidth + halfWidth,
                        ((Number) pos.getFirst()).intValue() * cellHeight + halfHeight);
            }

            ArrayList paths = foundPaths;
            if (!paths.contains(new Pair(word, path))) {
                paths.add(new Pair(word, path));
            }

            this.words.size();
            // The remaining and found word lists are only logged here; no listener method is
            // called.
            if (wordFoundListener != null) {
                ArrayList remaining = new ArrayList<>();
                for (Object element : this.words) {
                    if (!matched.contains((String) element)) {
                        remaining.add(element);
                    }
                }

                Log.d("onWordFoundListener", "remainingWord: " + remaining);
            }

            if (wordFoundListener != null) {
                Log.d("onWordFoundListener", "foundedWords: " + matched);
            }
        } else if (soundEnabled && !muted && word.length() > 1) {
            SoundPool pool = soundPool;
            if (pool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            pool.play(soundIds[10], 1.0F, 1.0F, 1, 0, 1.0F);
        }

        // Clearing here ends the drag for onDraw, which afterwards shows only found paths and
        // hints.
        selected.clear();
        invalidate();
    }

    /**
     * Paints in layers: the hint mark, then every found path, then the live drag line, and last
     * all letters on top so the strokes never cover them.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.letters.isEmpty() && !this.letters.containsAll((Collection) CollectionOps.flatten((Iterable) this.words))) {
            return;
        }
        // Cell size uses integer division exactly as onTouchEvent does, so a touched cell and its
        // drawn letter agree.
        int cellWidth = this.getWidth() / this.gridSize;
        int cellHeight = this.getHeight() / this.gridSize;
        LinkedHashSet hints = this.hintCells;
        // The hint is a round-capped stroke from the first hint cell's centre to that same centre,
        // which draws as a dot the width of the selection stroke; the set is then cut down to that
        // one cell so only it takes the highlight text colour.
        if (this.showingHint && !hints.isEmpty()) {
            Pair hintCell = (Pair) CollectionsKt.first(hints);
            int startX = ((Number) hintCell.getSecond()).intValue() * cellWidth;
            int halfWidth = cellWidth / 2;
            Object hintRow = hintCell.getFirst();
            int startY = ((Number) hintRow).intValue() * cellHeight;
            int halfHeight = cellHeight / 2;
            float endX = ((Number) ((Pair) CollectionsKt.first(hints)).getSecond()).intValue() * cellWidth + halfWidth;
            float endY = ((Number) ((Pair) CollectionsKt.first(hints)).getFirst()).intValue() * cellHeight + halfHeight;
            hints.clear();
            hints.add(new Pair(hintRow, hintCell.getSecond()));
            Path hintPath = new Path();
            hintPath.moveTo(startX + halfWidth, startY + halfHeight);
            hintPath.lineTo(endX, endY);
            canvas.drawPath(hintPath, this.selectionPaint);
        }

        for (Object item : this.foundPaths) {
            Pair foundPath = (Pair) item;
            Integer color = (Integer) this.foundColors.get(foundPath.getFirst());
            // A word with no colour entry falls back to a fixed colour constant.
            this.pathPaint.setColor(color != null ? color.intValue() : 14249749);
            canvas.drawPath((Path) foundPath.getSecond(), this.pathPaint);
        }

        ArrayList selected = this.selectedCells;
        if (!selected.isEmpty()) {
            Path selectedPath = new Path();
            Pair startCell = (Pair) CollectionsKt.first(selected);
            int startX = ((Number) startCell.getSecond()).intValue() * cellWidth;
            int halfWidth = cellWidth / 2;
            int startY = ((Number) startCell.getFirst()).intValue() * cellHeight;
            int halfHeight = cellHeight / 2;
            selectedPath.moveTo(startX + halfWidth, startY + halfHeight);
            for (Object item : selected) {
                Pair it = (Pair) item;
                selectedPath.lineTo(((Number) it.getSecond()).intValue() * cellWidth + halfWidth,
                        ((Number) it.getFirst()).intValue() * cellHeight + halfHeight);
            }

            // The drag line uses selectionPaint, whose colour becomes the word's colour if
            // checkSelection accepts the drag.
            canvas.drawPath(selectedPath, this.selectionPaint);
        }

        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setFakeBoldText(true);
        // The direction label is computed only for the log lines below and has no effect on
        // drawing.
        String directionLabel = "";
        if (!selected.isEmpty()) {
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Object item : selected) {
                rows.add(Integer.valueOf(((Number) ((Pair) item).getFirst()).intValue()));
            }
            ArrayList cols = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Object item : selected) {
                cols.add(Integer.valueOf(((Number) ((Pair) item).getSecond()).intValue()));
            }

            // A single distinct row or column gives a straight-line label; otherwise each
            // consecutive step is tested, row change equal to column change meaning the positive
            // diagonal and equal to its negative the other, so (0,0), (1,1), (2,2) is positive and
            // (0,2), (1,1), (2,0) negative.
            if (CollectionsKt.distinct(rows).size() == 1) {
                directionLabel = "Vertical";
            } else if (CollectionsKt.distinct(cols).size() == 1) {
                directionLabel = "Horizontal";
            } else {
                boolean positiveDiagonal = true;
                for (Object item : (Iterable) CollectionsKt.zipWithNext(selected)) {
                    Pair step = (Pair) item;
                    Pair from = (Pair) step.getFirst();
                    Pair to = (Pair) step.getSecond();
                    if (((Number) to.getFirst()).intValue() - ((Number) from.getFirst()).intValue()
                            != ((Number) to.getSecond()).intValue() - ((Number) from.getSecond()).intValue()) {
                        positiveDiagonal = false;
                        break;
                    }
                }

                boolean negativeDiagonal = true;
                for (Object item : (Iterable) CollectionsKt.zipWithNext(selected)) {
                    Pair step = (Pair) item;
                    Pair from = (Pair) step.getFirst();
                    Pair to = (Pair) step.getSecond();
                    if (((Number) to.getFirst()).intValue() - ((Number) from.getFirst()).intValue()
                            != -(((Number) to.getSecond()).intValue() - ((Number) from.getSecond()).intValue())) {
                        negativeDiagonal = false;
                        break;
                    }
                }

                if (positiveDiagonal) {
                    directionLabel = "Positive Diagonal";
                } else if (negativeDiagonal) {
                    directionLabel = "Negative Diagonal";
                }
            }
        }

        Log.d("onDrawLetter", directionLabel);
        Log.d("onDrawLetter", selected.toString());

        int rowCount = this.gridSize;
        for (int row = 0; row < rowCount; row++) {
            int colCount = this.gridSize;
            for (int col = 0; col < colCount; col++) {
                // x is the cell centre; with 166 px cells column 2 centres at 83 + 332 = 415.
                float x = cellWidth / 2 + col * cellWidth;
                float centreY = cellHeight / 2 + row * cellHeight;
                float descent = this.textPaint.descent();
                // ascent is negative and descent positive, so subtracting their average moves the
                // baseline down to centre the glyph, plus a fixed 10 px; with ascent -30 and
                // descent 8 the baseline sits 11 + 10 = 21 px below the centre.
                float y = centreY - (this.textPaint.ascent() + descent) / 2 + 10.0F;
                int textColor;
                // Cells in the drag, the hint or a found word use -1, the int value of
                // Color.WHITE, while all others use defaultColor.
                if (!selected.contains(new Pair(row, col)) && !hints.contains(new Pair(row, col))
                        && !this.foundCells.contains(new Pair(row, col))) {
                    textColor = this.defaultColor;
                } else {
                    textColor = -1;
                }
                this.textPaint.setColor(textColor);
                // Reads letters row-major; a list shorter than gridSize * gridSize throws
                // IndexOutOfBoundsException here.
                canvas.drawText((String) this.letters.get(this.gridSize * row + col), x, y, this.textPaint);
            }
        }
    }

    /**
     * Maps the touch to a cell and drives the drag: down starts a one-cell selection, move extends
     * or trims it along one line, and up or cancel scores it through checkSelection; it returns
     * true for every event so the view keeps receiving the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A finished game ignores all input but still consumes it.
        if (gameCompleted) {
            return true;
        }
        int cellWidth = this.getWidth() / this.gridSize;
        int cellHeight = this.getHeight() / this.gridSize;
        // Row comes from y and column from x; with 166 px cells a touch at x 400, y 180 is row 1,
        // column 2.
        int row = (int) (event.getY() / cellHeight);
        int col = (int) (event.getX() / cellWidth);
        if (row >= 0 && row < this.gridSize && col >= 0 && col < gridSize) {
            switch (event.getAction()) {
                // Action 0 is MotionEvent.ACTION_DOWN: any earlier drag and hint are dropped, the
                // direction is cleared, and the touched cell becomes the anchor with the first
                // cell sound.
                case 0: {
                    this.selectedCells.clear();
                    this.showingHint = false;
                    this.handler.removeCallbacks(resetRunnable);
                    this.selecting = true;
                    this.selectedCells.add(new Pair(Integer.valueOf(row), Integer.valueOf(col)));
                    this.direction = null;
                    this.invalidate();
                    if (soundEnabled && !muted) {
                        SoundPool pool = this.soundPool;
                        if (pool == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                            throw null;
                        }

                        pool.play(soundIds[0], 1.0F, 1.0F, 1, 0, 1.0F);
                    }
                    return true;
                }
                // ACTION_UP and ACTION_CANCEL end the drag and score it.
                case 1:
                case 3: {
                    this.selecting = false;
                    this.checkSelection();
                    break;
                }
                // ACTION_MOVE is ignored unless a drag began with a touch-down inside the grid.
                case 2: {
                    if (!selecting) {
                        return true;
                    }

                    Pair newCell = new Pair(row, col);
                    // A new cell extends the drag; a cell already in the selection goes to the
                    // backtracking branch below.
                    if (!selectedCells.contains(newCell) && !selectedCells.isEmpty()) {
                        Pair startCell = (Pair) CollectionsKt.first(selectedCells);
                        // dRow and dCol are offsets from the anchor, not from the last cell, so
                        // the direction test judges the whole line.
                        int dRow = row - ((Number) startCell.getFirst()).intValue();
                        Object startColValue = startCell.getSecond();
                        Number startCol = (Number) startColValue;
                        int dCol = col - startCol.intValue();
                        Object startRowValue = startCell.getFirst();

                        // The first move off the anchor fixes the direction; a move to a cell on
                        // no straight or 45-degree line leaves it null, and no cell is added until
                        // a later move lands on a valid line.
                        if (direction == null) {
                            direction = dRow == 0 ? SelectionDirection.HORIZONTAL
                                    : dCol == 0 ? SelectionDirection.VERTICAL
                                    : Math.abs(dRow) == Math.abs(dCol) ? SelectionDirection.DIAGONAL : null;
                        } else {
                            // Later moves recompute the line type from the anchor, starting from
                            // HORIZONTAL so that a dRow of 0 keeps it.
                            SelectionDirection newDirection = SelectionDirection.HORIZONTAL;
                            if (dRow != 0) {
                                if (dCol == 0) {
                                    newDirection = SelectionDirection.VERTICAL;
                                } else if (Math.abs(dRow) == Math.abs(dCol)) {
                                    newDirection = SelectionDirection.DIAGONAL;
                                } else {
                                    newDirection = null;
                                }
                            }

                            // Only a switch to a different valid line type rebuilds the selection;
                            // moves that are off every line or along the current type go straight
                            // to the append step below.
                            if (newDirection != null && newDirection != direction) {
                                // Rebuild the selection as a straight line from the start cell
                                // toward the finger, so the start cell stays first and the
                                // letters keep the order of the drag
                                List pathCells = CollectionsKt.mutableListOf(new Pair[]{});
                                switch (newDirection) {
                                    case HORIZONTAL -> {
                                        // step is +1 or -1 toward the finger and the loop stops
                                        // after including col, so anchor column 1 and finger
                                        // column 4 give columns 1, 2, 3, 4.
                                        int step = col >= startCol.intValue() ? 1 : -1;
                                        for (int i = startCol.intValue(); i != col + step; i += step) {
                                            pathCells.add(new Pair(startRowValue, Integer.valueOf(i)));
                                        }
                                    }
                                    case VERTICAL -> {
                                        Number startRow = (Number) startRowValue;
                                        int step = row >= startRow.intValue() ? 1 : -1;
                                        for (int i = startRow.intValue(); i != row + step; i += step) {
                                            pathCells.add(new Pair(Integer.valueOf(i), startColValue));
                                        }
                                    }
                                    case DIAGONAL -> {
                                        Number startRow = (Number) startRowValue;
                                        // A diagonal takes as many steps as rows crossed, which
                                        // equals columns crossed because the line type is
                                        // DIAGONAL; anchor (1,1) and finger (3,3) give (1,1),
                                        // (2,2), (3,3).
                                        int steps = Math.abs(row - startRow.intValue());
                                        int stepRow = row > startRow.intValue() ? 1 : -1;
                                        int stepCol = col > startCol.intValue() ? 1 : -1;
                                        for (int i = 0; i <= steps; i++) {
                                            pathCells.add(new Pair(Integer.valueOf(i * stepRow + startRow.intValue()),
                                                    Integer.valueOf(i * stepCol + startCol.intValue())));
                                        }
                                    }
                                    default -> throw new NoWhenBranchMatchedException();
                                }

                                // The rebuilt line replaces the whole selection, and its type
                                // becomes the current direction.
                                selectedCells.clear();
                                selectedCells.addAll(pathCells);
                                direction = newDirection;
                                if (!selectedCells.isEmpty()) {
                                    Pair first = (Pair) CollectionsKt.first(selectedCells);
                                    if (selectedCells.isEmpty()) {
                                        throw new NoSuchElementException("List is empty.");
                                    }
                                    Pair last = (Pair) selectedCells.get(CollectionsKt.getLastIndex(selectedCells));
                                    int firstRow = ((Number) first.getFirst()).intValue();
                                    int firstCol = ((Number) first.getSecond()).intValue();
                                    int lastRowLast = ((Number) last.getFirst()).intValue();
                                    int lastColLast = ((Number) last.getSecond()).intValue();
                                    int rowDelta = lastRowLast - firstRow;
                                    int colDelta = lastColLast - firstCol;
                                    // Row and column deltas equal up to sign mark a diagonal; a
                                    // single-cell selection has both deltas 0 and so counts as
                                    // diagonal.
                                    boolean isDiagonal = rowDelta == colDelta || rowDelta == -colDelta;
                                    boolean isVertical = firstCol == lastColLast && firstRow != lastRowLast;
                                    boolean isHorizontal = firstRow == lastRowLast && firstCol != lastColLast;
                                    boolean isOther = !isDiagonal && !isVertical && !isHorizontal;
                                    boolean correctPath = false;

                                    // Check drag path validity
                                    if (isDiagonal || (!isVertical && !isHorizontal && isOther)) {
                                        Set path = new LinkedHashSet<>();
                                        int pathRow = firstRow;
                                        int pathCol = firstCol;
                                        int stepRow = firstRow <= lastRowLast ? 1 : -1;
                                        int stepCol = firstCol <= lastColLast ? 1 : -1;
                                        while ((stepRow > 0 && pathRow <= lastRowLast) || (stepRow < 0 && pathRow >= lastRowLast)) {
                                            path.add(new Pair(pathRow, pathCol));
                                            pathRow += stepRow;
                                            pathCol += stepCol;
                                        }
                                        // Comparing as sets ignores order, so a line walked in
                                        // either direction matches.
                                        correctPath = Intrinsics.areEqual(path, CollectionsKt.toSet(selectedCells));
                                    } else if (isVertical) {
                                        int pathRow = firstRow;
                                        int stepRow = firstRow <= lastRowLast ? 1 : -1;
                                        Set path = new LinkedHashSet<>();
                                        while ((stepRow > 0 && pathRow <= lastRowLast) || (stepRow < 0 && pathRow >= lastRowLast)) {
                                            path.add(new Pair(pathRow, firstCol));
                                            pathRow += stepRow;
                                        }
                                        correctPath = Intrinsics.areEqual(path, CollectionsKt.toSet(selectedCells));
                                    } else if (isHorizontal) {
                                        int pathCol = firstCol;
                                        int stepCol = firstCol <= lastColLast ? 1 : -1;
                                        Set path = new LinkedHashSet<>();
                                        while ((stepCol > 0 && pathCol <= lastColLast) || (stepCol < 0 && pathCol >= lastColLast)) {
                                            path.add(new Pair(firstRow, pathCol));
                                            pathCol += stepCol;
                                        }
                                        correctPath = Intrinsics.areEqual(path, CollectionsKt.toSet(selectedCells));
                                    }

                                    // The check decides only this extra redraw; the invalidate
                                    // that follows runs in either case.
                                    if (correctPath) {
                                        invalidate();
                                    }
                                }
                                invalidate();
                            }
                        }

                        // After any rebuild the new cell is appended only if it fits the current
                        // direction relative to the anchor: same row for HORIZONTAL, same column
                        // for VERTICAL, and equal absolute row and column offsets for DIAGONAL.
                        SelectionDirection currentDirection = this.direction;
                        if (currentDirection != null && !this.selectedCells.contains(newCell)) {
                            switch (currentDirection) {
                                case HORIZONTAL: {
                                    if (row == ((Number) startRowValue).intValue()) {
                                        this.selectedCells.add(new Pair(row, col));
                                    }
                                    break;
                                }
                                case VERTICAL: {
                                    if (col == startCol.intValue()) {
                                        this.selectedCells.add(new Pair(row, col));
                                    }
                                    break;
                                }
                                case DIAGONAL: {
                                    if (Math.abs(dRow) == Math.abs(dCol)) {
                                        this.selectedCells.add(new Pair(row, col));
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }

                        // Each added cell plays the click for its position, soundIds[size - 1], so
                        // the eighth cell uses index 7; drags longer than eight cells are silent
                        // because only eight click sounds exist.
                        if (this.selectedCells.contains(new Pair(row, col)) && soundEnabled
                                && this.selectedCells.size() <= 8 && !muted) {
                            SoundPool pool = this.soundPool;
                            if (pool == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                                throw null;
                            }

                            pool.play(soundIds[selectedCells.size() - 1], 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                    } else {
                        // Backtracking: moving onto the second-to-last cell drops the last one, so
                        // with A, B, C selected returning to B leaves A, B; any other already
                        // selected cell is ignored.
                        if (selectedCells.size() <= 1 || !Intrinsics.areEqual(newCell, selectedCells.get(selectedCells.size() - 2))) {
                            return true;
                        }
                        selectedCells.remove(selectedCells.size() - 1);
                    }
                    break;
                }
                // Other actions, such as extra pointers, are consumed without changing anything.
                default:
                    return true;
            }

            this.invalidate();
            return true;
        } else {
            // Lifting or cancelling outside the grid still ends and scores the drag, so a drag
            // that overshoots the edge is kept; other events outside the grid are consumed and
            // ignored.
            if (event.getAction() == 1 || event.getAction() == 3) {
                this.selecting = false;
                this.checkSelection();
                this.invalidate();
            }

            return true;
        }
    }

    /**
     * Stores the listener and redraws; startGame and checkSelection later cast it to
     * WordFoundListenerImpl.
     */
    public final void setWordFoundListener(WordFoundListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        wordFoundListener = listener;
        invalidate();
    }

    /**
     * Uniform pick from the palette using Kotlin's default Random.
     */
    private final int getRandomColor() {
        return ((Number) CollectionsKt.random((Collection) colors, Random.Default)).intValue();
    }

    public final MutableLiveData getTimeLeft() {
        return timeLeft;
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * Cancels the countdown and releases the current SoundPool when the view leaves the window, so
     * neither timer ticks nor sounds outlive it.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
        SoundPool pool = this.soundPool;
        if (pool != null) {
            if (pool == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }

            pool.release();
            System.gc();
        }
    }

    /**
     * Easy uses a 4 by 4 grid, medium 6 by 6 and hard 8 by 8, each passed to setupMode with the
     * words.
     */
    public final void setEasyMode(List<String> mWords) {
        Intrinsics.checkNotNullParameter(mWords, "mWords");
        this.setupMode(GameMode.EASY, mWords, 4);
    }

    /**
     * When set true, onTouchEvent stops reacting to input.
     */
    public final void setGameCompleted(boolean pGameCompleted) {
        gameCompleted = pGameCompleted;
    }

    public final void setHardMode(List<String> mWords) {
        Intrinsics.checkNotNullParameter(mWords, "mWords");
        this.setupMode(GameMode.HARD, mWords, 8);
    }

    public final void setMediumMode(List<String> mWords) {
        Intrinsics.checkNotNullParameter(mWords, "mWords");
        this.setupMode(GameMode.MEDIUM, mWords, 6);
    }

    /**
     * Stores the flag, which gates every later play, and pauses or resumes all streams of the
     * current pool if one exists.
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
        SoundPool pool = soundPool;
        if (pool != null) {
            if (muted) {
                if (pool == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                    throw null;
                }
                pool.autoPause();
            } else {
                if (pool == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                    throw null;
                }
                pool.autoResume();
            }
        }
    }

    /**
     * Builds a GameCountDownTimer for 21, 41 or 61 seconds by mode without starting it, cancelling
     * any previous timer first; startGame starts it.
     */
    public final void startTimer(GameMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");

        long duration;
        switch (mode) {
            case EASY -> duration = 21000L;
            case MEDIUM -> duration = 41000L;
            case HARD -> duration = 61000L;
            default -> throw new NoWhenBranchMatchedException();
        }

        // The two clock reads cancel apart from any tick between them, so remainingTime is the
        // mode's duration, for example 41000 ms on MEDIUM.
        remainingTime = System.currentTimeMillis() + duration - System.currentTimeMillis();
        CountDownTimer oldTimer = timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        long timerDuration = remainingTime;
        timer = new GameCountDownTimer(this, timerDuration);
    }

}
