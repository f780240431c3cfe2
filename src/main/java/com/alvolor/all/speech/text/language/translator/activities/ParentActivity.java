package com.alvolor.all.speech.text.language.translator.activities;

import android.os.Bundle;

import com.alvolor.all.speech.text.language.translator.utils.ConnectivityRepository;

import androidx.appcompat.app.AppCompatActivity;

import com.alvolor.all.speech.text.language.translator.utils.ConnectivityObserver;

/**
 * Base activity for screens that watch connectivity. Every onCreate builds a new repository and
 * registers a new network callback, which onDestroy unregisters.
 */
public class ParentActivity extends AppCompatActivity {




    public static final int initialValue = 0;

    public ConnectivityRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repository = new ConnectivityRepository(this);

        repository.connectionState.observe(this, new ConnectivityObserver(this));
    }

    @Override
    public void onDestroy() {
        repository.close();
        super.onDestroy();
    }
}
