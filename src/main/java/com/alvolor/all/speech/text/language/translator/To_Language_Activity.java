/*
 * Reuses the source picker's screen but puts in its own adapter and click handling, returning the
 * picked name to the caller under "to_language".
 */
package com.alvolor.all.speech.text.language.translator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Target language picker: the languages without Auto Detect, the choice returned under
 * "to_language".
 */
public class To_Language_Activity extends From_Language_Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent sets up languageList first, so the adapter and listener set below replace the
        // parent's.
        super.onCreate(savedInstanceState);
        String[] languages = getResources().getStringArray(R.array.languages);
        languageAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, new ArrayList<String>(Arrays.asList(languages)));
        languageList.setAdapter(languageAdapter);
        languageList.setOnItemClickListener((parent, view, position, id) -> {
            // The name is read through the list's current adapter at the tapped position and
            // returned with RESULT_OK before the screen closes.
            setResult(RESULT_OK, new Intent().putExtra("to_language", languageList.getItemAtPosition(position).toString()));
            finish();
        });
    }
}
