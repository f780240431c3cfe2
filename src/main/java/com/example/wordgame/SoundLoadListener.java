package com.example.wordgame;

import android.media.SoundPool;

/** Turns the grid's sounds on once the pool has loaded one. */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    private final TextGridView view;

    public SoundLoadListener(TextGridView view) {
        this.view = view;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means success. One loaded sample turns sounds on even while others are still
        // loading.
        if (status == 0) view.soundEnabled = true;
    }
}
