package com.example.wordgame;

import android.view.View;

/** The mode screen's arrows: 0 the next difficulty (right), 1 the previous one (left). */
public final class ModeClickListener implements View.OnClickListener {
    private final ModeController controller;
    private final int which;

    /**
     * The activity is not kept.
     */
    public ModeClickListener(ModeController controller, WordGameActivity activity, int which) {
        this.controller = controller;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        // Any value of which other than 0 steps left.
        controller.step(which == 0 ? 1 : -1);
    }
}
