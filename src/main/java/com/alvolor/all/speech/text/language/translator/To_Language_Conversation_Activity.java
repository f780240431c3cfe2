package com.alvolor.all.speech.text.language.translator;

import android.content.Intent;
import android.os.Bundle;

/**
 * Target language picker of the conversation screen: the languages with speech input, the choice
 * returned under "to_language".
 */
public class To_Language_Conversation_Activity extends From_Language_Converation_Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the click listener is replaced; the list and its adapter come from the parent
        // screen.
        languageList.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("to_language", languageList.getItemAtPosition(position).toString()));
            finish();
        });
    }
}
