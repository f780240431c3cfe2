package com.example.wordgame;

import android.os.CountDownTimer;

/** Counts a round down by the second, keeping the grid's remaining time and time left. */
public final class GameCountDownTimer extends CountDownTimer {
    private final TextGridView view;

    public GameCountDownTimer(TextGridView view, long millis) {
        // Ticks once per second. CountDownTimer may skip a tick when the main thread is busy.
        super(millis, 1000L);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.remainingTime = millisUntilFinished;
        // Integer division floors the value, so 4999 ms posts 4. postValue also works off the main
        // thread.
        view.timeLeft.postValue(millisUntilFinished / 1000L);
    }

    @Override
    public void onFinish() {
        // onFinish posts zero explicitly, because the last tick usually arrives above zero.
        view.remainingTime = 0L;
        view.timeLeft.postValue(0L);
    }
}
