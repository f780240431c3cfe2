/*
 * Shows the language list in a RecyclerView with one radio-checked row and reports a tap as that
 * item's index in the full list. allLanguages is the list as given, while filteredLanguages is a
 * separate copy that the search screen rebuilds in place before refreshing. Every row is bound
 * from the filtered copy. selectedPosition is an index into allLanguages, or -1, and never an
 * index into the filtered list, so the check mark survives filtering.
 */
package com.alvolor.all.speech.text.language.translator.utils.localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvolor.all.speech.text.language.translator.R;

import java.util.ArrayList;
import java.util.List;


public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<LanguageItem> filteredLanguages;
    public final List<LanguageItem> allLanguages;
    public final AdapterView.OnItemClickListener itemClickListener;
    /**
     * -1 means no row is checked. It stays -1 when a saved code matches no item.
     */
    public int selectedPosition = -1;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> languages, LanguageSelectionListener listener) {
        this.allLanguages = languages;
        this.filteredLanguages = new ArrayList<>(languages);
        this.itemClickListener = listener;

        SharedPreferences sharedPreferences =
                context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // When nothing is stored, the default comes back and the else branch picks row 0.
        String savedLangCode = sharedPreferences.getString("selected_language", "");

        if (!savedLangCode.isEmpty()) {
            
            for (int i = 0; i < languages.size(); i++) {
                // The match ignores case and the first hit wins. For example, a saved "DE" finds
                // German at index 7 of the list built by the selection screen.
                if (languages.get(i).languageCode.equalsIgnoreCase(savedLangCode)) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            
            selectedPosition = 0; // fallback to first item (e.g., English)
        }
    }

    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.language_item, parent, false);

        LanguageViewHolder holder = new LanguageViewHolder(view);
        holder.nameText = view.findViewById(R.id.language_name);
        holder.iconView = view.findViewById(R.id.language_icon);
        holder.radioButton = view.findViewById(R.id.checkmark_icon);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        LanguageItem item = filteredLanguages.get(position);

        // Holders are reused, so visibility is reset first; the empty-code case below may hide the
        // button again.
        holder.radioButton.setVisibility(View.VISIBLE);
        holder.nameText.setText(item.languageName);
        holder.iconView.setImageResource(item.iconResId);

        // Items with an empty code show no radio button and a transparent background.
        if (item.languageCode.isEmpty()) {
            holder.radioButton.setVisibility(View.GONE);
            holder.itemView.getBackground().setAlpha(0);
        }

        // Logs the same match test that sets the radio button below.
        Log.d("onBindViewHolderRadio", (filteredLanguages.get(position) .equals(selectedPosition >= 0 ? allLanguages.get(selectedPosition) : null)) + "");

        // LanguageItem does not override equals, so this is an identity test. It works because
        // both lists hold the same instances. With the filter "Ger", German sits at filtered
        // position 0 yet still matches allLanguages.get(7), so its button is checked.
        holder.radioButton.setChecked(filteredLanguages.get(position) .equals(selectedPosition >= 0 ? allLanguages.get(selectedPosition) : null));

        holder.itemView.setOnClickListener(view -> {
            int previousSelectedPosition = selectedPosition;


            LanguageItem selectedItem = filteredLanguages.get(position);

            // Maps the tapped filtered row back to its index in the full list; that index is what
            // the listener receives.
            selectedPosition = allLanguages.indexOf(selectedItem);

            // Refresh the previously and newly selected rows, then the whole list
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(position);
            notifyDataSetChanged();
            // The listener gets a null parent and id 0, so only the row view and the full-list
            // index carry data.
            itemClickListener.onItemClick(null, holder.itemView, selectedPosition, 0);

        });
    }

    @Override
    public final int getItemCount() {
        return filteredLanguages.size();
    }

    /**
     * Holds the three child views looked up once in onCreateViewHolder, so binding never repeats
     * findViewById.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;
        public RadioButton radioButton;

        public LanguageViewHolder(View view) {
            super(view);
        }
    }
}
