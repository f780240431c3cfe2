package com.alvolor.all.speech.text.language.translator.utils.localization;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the tapped language's code under "selected_language" in "app_preferences", where
 * LanguageAdapter reads it. The position is an index into allLanguages.
 */
public class LanguageSelectionListener implements AdapterView.OnItemClickListener {
    private final SelectAppLanguageActivity activity;

    public LanguageSelectionListener(SelectAppLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes allLanguages, so the list must show allLanguages in the same order.
        // apply() writes the value asynchronously.
        activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString("selected_language", activity.languageAdapter.allLanguages.get(position).languageCode)
                .apply();
    }
}
