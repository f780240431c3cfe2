/*
 * Plays one bundled track on a loop as a started service. onCreate prepares the player, each start
 * command begins playback, and onDestroy stops and releases it. Every use null-checks the player
 * because creation can fail.
 */
package com.example.wordgame;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.alvolor.all.speech.text.language.translator.R;

public final class MusicService extends Service {
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate() {
        super.onCreate();
        // MediaPlayer.create returns null when the resource cannot be prepared, hence the checks
        // that follow.
        MediaPlayer create = MediaPlayer.create(this, R.raw.background_sound);
        this.mediaPlayer = create;
        if (create != null) {
            create.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
            );
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // START_STICKY makes the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY; // Keep the service alive
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Cleared so no later call can reach the released player.
        this.mediaPlayer = null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
