package com.alvolor.all.speech.text.language.translator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Picker that lists languages from the auto_detect_languages array and returns the chosen name to
 * its caller.
 */
public class From_Language_Activity extends AppCompatActivity {
    public ListView languageList;
    public EditText searchField;
    public ImageButton backButton;
    public ArrayAdapter languageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from__language_);

        languageList = findViewById(R.id.list);
        searchField = findViewById(R.id.search);
        backButton = findViewById(R.id.btn_back);

        String[] languages = getResources().getStringArray(R.array.auto_detect_languages);
        ArrayList<String> languageList1 = new ArrayList<String>(Arrays.asList(languages));
        languageAdapter = new ArrayAdapter(From_Language_Activity.this, android.R.layout.simple_list_item_1, languageList1);
        languageList.setAdapter(languageAdapter);


        //Add a text change listener to search text view..
        //This is to check if there is a change in text and do operations on adapter items..
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                //On input text change, filter listview items according to input
                languageAdapter.getFilter().filter(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Click listener to from language listview..
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                //On language click send the chosen language back to the calling activity..
                String language = languageList.getItemAtPosition(position).toString();
                Intent returnIntent = new Intent();
                // The result key "language" must match the one the caller reads.
                returnIntent.putExtra("language", language);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        //Click listener to back button..
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //On back button click finish activity..
                finish();
            }
        });

    }
}
