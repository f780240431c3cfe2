/*
 * Lets the user pick the app's display language from a searchable list, then leaves the screen.
 * onCreate inflates the layout, checks each required child view by hand and builds the binding. It
 * then wires the tick button to finishSelection and the search box to a filter over the adapter's
 * lists. Finally it fills the fixed language list and attaches the adapter, which checks the row
 * whose code matches the saved preference; row taps go to a LanguageSelectionListener built with
 * this activity. A native ad is requested only on a fresh start.
 */
package com.alvolor.all.speech.text.language.translator.utils.localization;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.all.speech.text.language.translator.databinding.SelectLanguageBinding;

import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import androidx.viewbinding.ViewBindings;
import com.alvolor.all.speech.text.language.translator.R;
import com.alvolor.all.speech.text.language.translator.activities.MainActivity;
import com.alvolor.all.speech.text.language.translator.activities.ParentActivity;

import java.util.ArrayList;

public class SelectAppLanguageActivity extends ParentActivity {




    /**
     * Set only when every required view is found; stays null otherwise, because onCreate throws
     * first.
     */
    public SelectLanguageBinding binding;
    /**
     * Assigned in onCreate after the search watcher is attached. The watcher depends on it being
     * set before any text change arrives.
     */
    public LanguageAdapter languageAdapter;

    public String searchQuery;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





        // Forces left-to-right layout, so this screen keeps the same arrangement whatever locale
        // is active, including Arabic or Hebrew from the list below.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        // Inflated without a parent; the root is attached later through setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_selecte_language, null, false);
        // i always holds the id about to be checked, so the exception at the end names the first
        // view that was not found.
        int i = R.id.etSearchLang;
        EditText etSearchLang = ViewBindings.findChildViewById(inflate, R.id.etSearchLang);
        if (etSearchLang != null) {
            i = R.id.imageViewTick;
            ImageButton imageViewTick = ViewBindings.findChildViewById(inflate, R.id.imageViewTick);
            if (imageViewTick != null) {
                i = R.id.recyclerViewLanguage;
                RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(inflate, R.id.recyclerViewLanguage);
                if (recyclerViewLanguage != null) {
                    i = R.id.selectAppLanguageNativeAd;
                    NativeLargeAd selectAppLanguageNativeAd = ViewBindings.findChildViewById(inflate, R.id.selectAppLanguageNativeAd);
                    if (selectAppLanguageNativeAd != null) {
                        i = R.id.textViewSelected;
                        TextView textViewSelected = ViewBindings.findChildViewById(inflate, R.id.textViewSelected);
                        if (textViewSelected != null) {
                            i = R.id.topBar;
                            RelativeLayout topBar = ViewBindings.findChildViewById(inflate, R.id.topBar);
                            if (topBar != null) {
                                // The layout root must be a RelativeLayout, or this cast fails.
                                RelativeLayout root = (RelativeLayout) inflate;
                                binding = new SelectLanguageBinding(root, etSearchLang, imageViewTick, recyclerViewLanguage, selectAppLanguageNativeAd, textViewSelected, topBar);
                                setContentView(root);



                                ((ImageButton) binding.imageViewTick).setOnClickListener(v -> {

                                    // Reads nothing from the adapter. A chosen language has
                                    // already reached LanguageSelectionListener when its row was
                                    // tapped.
                                    finishSelection();

                                });


                                ((EditText) binding.etSearchLang).addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // A row is kept when its lower-cased name contains the
                                        // lower-cased query anywhere. For example, "ish" leaves
                                        // English, Danish, Finnish, Spanish, Swedish and Turkish.
                                        String query = editable.toString();
                                        // Clears the adapter's own list in place, since the
                                        // adapter keeps a final reference to it and binds rows
                                        // from it.
                                        languageAdapter.filteredLanguages.clear();

                                        // An empty query restores every language in its original
                                        // order.
                                        if (query.isEmpty()) {
                                            languageAdapter.filteredLanguages.addAll(languageAdapter.allLanguages);
                                        } else {
                                            String lowerCaseQuery = query.toLowerCase();
                                            for (LanguageItem item : languageAdapter.allLanguages) {
                                                if (item.languageName.toLowerCase().contains(lowerCaseQuery)) {
                                                    languageAdapter.filteredLanguages.add(item);
                                                }
                                            }
                                        }
                                        // A full refresh is needed because the set of rows may
                                        // change in any way. The check mark stays correct because
                                        // selectedPosition indexes the unfiltered list.
                                        languageAdapter.notifyDataSetChanged();

                                    }
                                });



                                // Fixed list in display order. English comes first, so it is also
                                // the row the adapter checks when no language has been saved.
                                ArrayList<LanguageItem> languages = new ArrayList<>();
                                languages.add(new LanguageItem("English", "en", R.drawable.english));
                                languages.add(new LanguageItem("Arabic", "ar", R.drawable.arabic));
                                languages.add(new LanguageItem("Croatian", "hr", R.drawable.croatian));
                                languages.add(new LanguageItem("Czech", "cs", R.drawable.czech));
                                languages.add(new LanguageItem("Danish", "da", R.drawable.danish));
                                languages.add(new LanguageItem("Dutch", "nl", R.drawable.dutch));
                                languages.add(new LanguageItem("Finnish", "fi", R.drawable.finnish));
                                languages.add(new LanguageItem("German", "de", R.drawable.german));
                                languages.add(new LanguageItem("Greek", "el", R.drawable.greek));
                                languages.add(new LanguageItem("Hebrew", "he", R.drawable.hebrew));
                                languages.add(new LanguageItem("Hindi", "hi", R.drawable.hindi));
                                languages.add(new LanguageItem("Hungarian", "hu", R.drawable.hungarian));
                                languages.add(new LanguageItem("Indonesian", "id", R.drawable.indonesian));
                                languages.add(new LanguageItem("Italian", "it", R.drawable.italian));
                                languages.add(new LanguageItem("Japanese", "ja", R.drawable.japanese));
                                languages.add(new LanguageItem("Korean", "ko", R.drawable.korean));
                                languages.add(new LanguageItem("Malay", "ms", R.drawable.malay));
                                // Norwegian uses the code "no". The adapter compares saved codes
                                // against these strings, ignoring case.
                                languages.add(new LanguageItem("Norwegian Bokmål", "no", R.drawable.norwegian));

                                languages.add(new LanguageItem("Portuguese", "pt", R.drawable.portuguese));
                                languages.add(new LanguageItem("Romanian", "ro", R.drawable.romanian));
                                languages.add(new LanguageItem("Russian", "ru", R.drawable.russian));
                                languages.add(new LanguageItem("Chinese", "zh", R.drawable.chinese));
                                languages.add(new LanguageItem("Slovak", "sk", R.drawable.slovak));
                                languages.add(new LanguageItem("Spanish", "es", R.drawable.spanish));
                                languages.add(new LanguageItem("Swedish", "sv", R.drawable.swedish));
                                languages.add(new LanguageItem("Thai", "th", R.drawable.thai));
                                languages.add(new LanguageItem("Turkish", "tr", R.drawable.turkish));
                                languages.add(new LanguageItem("Ukrainian", "uk", R.drawable.ukrainian));
                                languages.add(new LanguageItem("Vietnamese", "vi", R.drawable.vietnamese));

                                RecyclerView languageRecyclerView = findViewById(R.id.recyclerViewLanguage);
                                languageRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayout.VERTICAL));

                                // The adapter reads the saved choice from preferences in its
                                // constructor, so the list opens with that row already checked.
                                languageAdapter = new LanguageAdapter(this, languages,new LanguageSelectionListener(this));

                                languageRecyclerView.setAdapter(languageAdapter);

                                // The ad is requested only on a fresh start, not when the activity
                                // is recreated from saved state.
                                if (savedInstanceState == null) {

                                    ((NativeLargeAd) binding.selectAppLanguageNativeAd).setCallBack(new CallBack() {
                                        // The ad view is shown once an ad arrives and hidden on
                                        // failure, so no empty ad space remains.
                                        @Override
                                        public void onAdLoaded(View view) {
                                            ((NativeLargeAd) binding.selectAppLanguageNativeAd).setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(String error) {

                                            ((NativeLargeAd) binding.selectAppLanguageNativeAd).setVisibility(View.GONE);

                                        }
                                    });

                                    ((NativeLargeAd) binding.selectAppLanguageNativeAd).loadAd("app_language_selection_native", this);
                                }
                                // Success path. The throw below runs only when a required view is
                                // missing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        String format = "Missing required view with ID: ";
        String concat = format.concat(inflate.getResources().getResourceName(i));
        // For example, if etSearchLang is absent, the message carries the resource name of the
        // search box id.
        throw new NullPointerException(concat);
    }

    /**
     * Ends the language screen. When opened with the isFromMenu extra set to true, it only sets a
     * result code for the caller, with no data intent. Otherwise it starts MainActivity. In both
     * cases it records isFirstTime as false in the AppPreferences file.
     */
    public final void finishSelection() {
        boolean isFromMenu = getIntent().getBooleanExtra("isFromMenu", false);

        if (isFromMenu) {
            setResult(41515123);
        } else {

            Intent openIntent = new Intent(this, MainActivity.class);
            startActivity(openIntent);
        }

        // Finish the activity
        finish();

        // finish() only schedules the close, so this preference write still runs afterwards.
        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFirstTime", false);
        // apply() writes to disk asynchronously, but the in-memory value changes at once.
        editor.apply();

        finish();
    }


}
