/*
 * Groups the app-language screen's views so the screen can reach them as fields instead of looking
 * each one up. The fields are final and are set once by the constructor. The class finds no views
 * itself; the caller supplies each one already found.
 */
package com.alvolor.all.speech.text.language.translator.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;

/**
 * The views of the app-language screen (activity_selecte_language).
 */
public class SelectLanguageBinding {
    public final RelativeLayout root;
    public final EditText etSearchLang;
    public final ImageButton imageViewTick;
    public final RecyclerView recyclerViewLanguage;
    public final NativeLargeAd selectAppLanguageNativeAd;
    public final TextView textViewSelected;
    public final RelativeLayout topBar;

    /**
     * Stores each argument as given, with no checks, so a null passed here stays null in the
     * field.
     */
    public SelectLanguageBinding(RelativeLayout root, EditText etSearchLang, ImageButton imageViewTick,
            RecyclerView recyclerViewLanguage, NativeLargeAd selectAppLanguageNativeAd,
            TextView textViewSelected, RelativeLayout topBar) {
        this.root = root;
        this.etSearchLang = etSearchLang;
        this.imageViewTick = imageViewTick;
        this.recyclerViewLanguage = recyclerViewLanguage;
        this.selectAppLanguageNativeAd = selectAppLanguageNativeAd;
        this.textViewSelected = textViewSelected;
        this.topBar = topBar;
    }
}
