/*
 * Runs a two-way spoken translation screen, where each side has a language, a speech-input mic, a
 * text view and a speaker button. A mic launches the system speech recognizer with that side's
 * locale. onActivityResult puts the recognized text on that side and starts a TranslateTask toward
 * the other side. That task's onPostExecute fills the other text view and triggers its speaker
 * button, which streams synthesized speech into the single shared MediaPlayer. The language
 * pickers return names through onActivityResult, and setSourceLanguage and setTargetLanguage turn
 * those names into the code, voice and locale fields read by every later step; the chosen names
 * are saved to the "data" preferences and read back by the next onCreate.
 */
package com.alvolor.all.speech.text.language.translator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.alvolor.all.speech.text.language.support.ConversationAdListener;
import com.alvolor.all.speech.text.language.support.LanguageCodes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class Conversation_Activity extends AppCompatActivity {
    public TextView
            sourceText,
            targetText,
            sourceLanguageText,
            targetLanguageText,
            adHereText;

    public RelativeLayout
            adContainer,
            sourceLanguageLayout,
            targetLanguageLayout;

    public ProgressBar
            progressSource,
            progressTarget;

    public ImageButton
            speakSourceButton,
            speakTargetButton,
            deleteSourceButton;

    public ImageView
            micSourceImage,
            micTargetImage;

    public NativeAdLayout adLayout;
    public NativeAd nativeAd;

    public MediaPlayer mediaPlayer;

    /**
     * Filled only by setSourceLanguage and setTargetLanguage from LanguageCodes. The language
     * codes go into the translate and speech URLs, the voice codes gate the speaker buttons, and
     * the speech locales go to the recognizer.
     */
    public String
            sourceLanguageCode,
            targetLanguageCode,
            sourceVoiceCode,
            targetVoiceCode,
            sourceSpeechLocale,
            targetSpeechLocale;

    /**
     * Each flag is true from launching its language picker until the matching setter applies a
     * language; onStop skips saving only while both are true.
     */
    public boolean sourceLanguageChosen = false,
            targetLanguageChosen=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_);

        //Assigning variables..
        sourceLanguageLayout = findViewById(R.id.spinner_1);
        targetLanguageLayout = findViewById(R.id.spinner_2);
        sourceText = findViewById(R.id.text1);
        targetText = findViewById(R.id.text2);
        sourceLanguageText = findViewById(R.id.source_language_text);
        targetLanguageText = findViewById(R.id.target_language_text);
        speakSourceButton = findViewById(R.id.btn_speak1);
        speakTargetButton = findViewById(R.id.btn_speak2);
        deleteSourceButton = findViewById(R.id.btn_del1);
        micSourceImage = findViewById(R.id.btn_mic1);
        micTargetImage = findViewById(R.id.btn_mic2);
        progressTarget =findViewById(R.id.progress1);
        progressSource = findViewById(R.id.progress2);
        adContainer = findViewById(R.id.ad_layout);
        adHereText = findViewById(R.id.ad_here_text);

        //Light status bar icons..
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check; it asks
            // for status bar icons drawn for a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //Media Player for text to voice output functionality..
        mediaPlayer = new MediaPlayer();

        //Getting languages from shared preferences for first time..
        SharedPreferences sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // These defaults apply when nothing has been saved yet, so a first launch starts with
        // English as source and Spanish as target.
        String sL = sharedPreferences.getString("input_language", "English");
        String tL = sharedPreferences.getString("target_language", "Spanish");
        //Set source and target language to text view and variable
        setSourceLanguage(sL);
        setTargetLanguage(tL);

        //Loading ads..
        AudienceNetworkAds.initialize(Conversation_Activity.this);
        nativeAd = new NativeAd(Conversation_Activity.this, "CONVERSATION_NATIVE_AD_PLACEMENT_ID");
        nativeAd.loadAd();
        nativeAd.setAdListener(new ConversationAdListener(Conversation_Activity.this));

        //Add a text change listener to source text view..
        //This is to check if there is any text or not so that we
        // can show delete,speak buttons based on that..
        sourceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //Check input text length and depending on that show delete,speak buttons..
                if (count >= 1) {
                    deleteSourceButton.setVisibility(View.VISIBLE);
                } else {
                    deleteSourceButton.setVisibility(View.INVISIBLE);
                    speakSourceButton.setVisibility(View.INVISIBLE);
                    speakTargetButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //Click listener to source language relative layout..
        sourceLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Click listener to source language relative layout..
                try {
                    Intent i = new Intent(Conversation_Activity.this, From_Language_Converation_Activity.class);
                    // Request code 100 routes the picked name to setSourceLanguage in
                    // onActivityResult; code 101 below does the same for the target.
                    startActivityForResult(i, 100);
                    // Reached only after the launch succeeds; if no activity handles the intent,
                    // the flag keeps its old value.
                    sourceLanguageChosen=true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        //Click listener to target language relative layout..
        targetLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Click listener to target language relative layout..
                try {
                    Intent i = new Intent(Conversation_Activity.this, To_Language_Conversation_Activity.class);
                    startActivityForResult(i, 101);
                    targetLanguageChosen=true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


        //Click listener to source mic image..
        micSourceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free-form recognition in the source locale. Request code 102 makes
                // onActivityResult place the best match in the source view and translate it into
                // the target language.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceSpeechLocale);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something..");

                startActivityForResult(intent, 102);
            }
        });

        //Click listener to target mic image..
        micTargetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the source mic: it uses the target locale and request code 103, and
                // the recognized text is translated from the target back to the source.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, targetSpeechLocale);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something..");

                startActivityForResult(intent, 103);
            }
        });

        //Click listener to source speaker button..
        speakSourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected()) {
                    if (sourceVoiceCode != "") {
                        //Speak source text, limited to 155 characters..
                        if (!TextUtils.isEmpty(sourceText.getText().toString())) {
                            // Only the first 155 characters are sent for speech. For a
                            // 200-character text, substring(0, 155) keeps characters 0 to 154,
                            // while a 100-character text is sent whole; an empty text makes the
                            // tap do nothing, with no toast.
                            if (sourceText.getText().length() >= 155) {
                                // The third argument is the language name taken from the view,
                                // which speakText uses only in its toast.
                                speakText(sourceText.getText().toString().substring(0, 155), sourceLanguageCode,sourceLanguageText.getText().toString());
                            } else {
                                speakText(sourceText.getText().toString(), sourceLanguageCode,sourceLanguageText.getText().toString());
                            }
                        }
                    } else {
                        //Show toast if text to speak is not available..
                        Toast.makeText(Conversation_Activity.this, "Sorry currently " + sourceLanguageText.getText().toString() + " is not supported for voice output..", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Show toast if there is no internet connection..
                    Toast.makeText(Conversation_Activity.this, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //Click listener to target speaker button..
        speakTargetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected()) {
                    if (targetVoiceCode != "") {
                        //Speak target text, limited to 155 characters..
                        if (!TextUtils.isEmpty(targetText.getText().toString())) {
                            // Same 155-character cut as the source side, applied to the target
                            // text with the target language code.
                            if (targetText.getText().toString().length() >= 155) {
                                speakText(targetText.getText().toString().substring(0, 155), targetLanguageCode,targetLanguageText.getText().toString());
                            } else {
                                speakText(targetText.getText().toString(), targetLanguageCode,targetLanguageText.getText().toString());
                            }
                        }
                    } else {
                        //Show toast if text to speak is not available..
                        Toast.makeText(Conversation_Activity.this, "Sorry currently " + targetLanguageText.getText().toString() + " is not supported for voice output..", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Show toast if there is no internet connection..
                    Toast.makeText(Conversation_Activity.this, "Need working interent connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Click listener to delete button to reset...
        deleteSourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing inserts no characters, so the source text watcher then hides the delete
                // and both speaker buttons.
                sourceText.setText("");
                targetText.setText("");
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result is matched to its own request code, so a cancelled result or one without
        // data changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            //get and set from language
            String language = data.getStringExtra("language");
            // The picker returns the display name under "language"; setSourceLanguage maps it to
            // codes, and saveLanguages later stores it from the view.
            setSourceLanguage(language);
        }
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            //get and set to language
            String toLanguage = data.getStringExtra("to_language");
            setTargetLanguage(toLanguage);
        }

        //Here request code 102 is source input language..
        if (requestCode == 102 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry of the recognizer's result list is used.
            sourceText.setText(result.get(0));
            if (isNetworkConnected()) {
                // The arguments are text, from-code, to-code and a tag, and "btn1" tells
                // onPostExecute to write the translation into the target view. Without a
                // connection, the recognized text stays and no translation is attempted, with no
                // message.
                new TranslateTask().execute(sourceText.getText().toString(), sourceLanguageCode, targetLanguageCode, "btn1");
                // This side's speaker stays hidden while translating; onPostExecute shows only the
                // other side's speaker.
                progressSource.setVisibility(View.VISIBLE);
                speakSourceButton.setVisibility(View.INVISIBLE);
            }
        }
        //Here request code 103 is target input language..
        if (requestCode == 103 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            targetText.setText(result.get(0));
            if (isNetworkConnected()) {
                // The reverse direction translates the target text into the source language, and
                // the "btn2" tag makes the result land in the source view.
                new TranslateTask().execute(targetText.getText().toString(), targetLanguageCode, sourceLanguageCode, "btn2");
                progressTarget.setVisibility(View.VISIBLE);
                speakTargetButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        // Saving is skipped only while both flags are true, that is, when both pickers have been
        // launched and neither has yet returned a language to its setter.
        if(sourceLanguageChosen==false || targetLanguageChosen==false) {
            saveLanguages();
        }
        // reset stops any playback and drops the data source, so speech does not continue off
        // screen; speakText resets the player again before each use.
        mediaPlayer.reset();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The player is created once in onCreate and cannot be used after release, so this must be
        // its last use.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    //When user presses back button..
    @Override
    public void onBackPressed() {
        // Unlike onStop, back always saves, so the current language pair is restored on the next
        // visit.
        saveLanguages();
        mediaPlayer.reset();
        super.onBackPressed();
    }


    //To check for internet connection..
    public boolean isNetworkConnected() {
        // Returns false when there is no active network; a connected network does not show that
        // the translation or speech servers can be reached.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }


    //the following is AsyncTask of translating text task..
    public class TranslateTask extends AsyncTask<String, String, String[]> {
        /**
         * Stays null on success and is set only when doInBackground catches an exception, which
         * sends onPostExecute down its error path. A new task is built for each translation, so
         * the field starts null every time.
         */
        public String errorMessage;

        @Override
        public String[] doInBackground(String... arg0) {

            // This local shadows the sourceText view field; it holds the joined translation and
            // stays empty on any failure.
            String sourceText = "";
            String sourceLanguage = arg0[1];
            String targetLanguage = arg0[2];
            String btnClicked = arg0[3];

            //Translation algorithm(using google translate api backend)
            try {
                String encodedText = URLEncoder.encode(arg0[0], "utf-8");
                // The base address can be replaced through the "translate.url" system property,
                // otherwise the default is used. The text is URL-encoded as UTF-8 so spaces and
                // non-ASCII characters survive the query string.
                String url = System.getProperty("translate.url", "https://translate.googleapis.com")
                        + "/translate_a/single?client=gtx&" +
                        "sl=" + sourceLanguage +
                        "&tl=" + targetLanguage + "&dt=t&q=" + encodedText;
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                HttpResponse responseGet = client.execute(get);
                StatusLine statusLine = responseGet.getStatusLine();

                // Only a 200 status is parsed. Any other status closes the body, shuts the client
                // down and throws with the reason phrase, which lands in the catch below.
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The body is copied into memory before the shutdown, since shutting the
                    // connection manager down releases the connection the entity stream reads
                    // from.
                    responseGet.getEntity().writeTo(out);
                    client.getConnectionManager().shutdown();
                    String response = out.toString();
                    out.close();

                    // The response is a nested array whose first element lists translated
                    // segments, each an array with the segment's text first. For [[["Hola ","Hello
                    // "],["mundo","world"]]] the loop joins "Hola " and "mundo" into "Hola mundo".
                    JSONArray jsonArray = new JSONArray(response);
                    jsonArray = jsonArray.getJSONArray(0);
                    String translated_text = "";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        translated_text += jsonArray.getJSONArray(i).get(0).toString();
                    }
                    sourceText = translated_text;

                } else {
                    responseGet.getEntity().getContent().close();
                    client.getConnectionManager().shutdown();
                    throw new IOException(statusLine.getReasonPhrase());
                }
            } catch (Exception e) {
                // Never null, so a failure without a message is still reported.
                errorMessage = e.toString();
            }
            // Index 0 holds the translation, or "" after an error; index 1 passes the tag through
            // so onPostExecute knows which view to fill.
            return new String[]{sourceText, btnClicked};

        }


        @Override
        public void onPostExecute(String[] res) {
            // On error the progress bars are hidden and both texts stay as they are.
            if (errorMessage != null) {
                //Show toast if any error occurs..
                Toast.makeText(Conversation_Activity.this, "An error occured.Please try again later..", Toast.LENGTH_SHORT).show();
                // After an error, the speaker button hidden when the task started stays hidden.
                progressTarget.setVisibility(View.GONE);
                progressSource.setVisibility(View.GONE);
            } else {
                //Show the result in the other text view and hide the progress bars..
                if (res[1].equals("btn1")) {
                    // callOnClick runs the target speaker's own listener, so the same network,
                    // voice and 155-character rules decide whether the translation is spoken
                    // aloud.
                    targetText.setText(res[0]);
                    speakTargetButton.setVisibility(View.VISIBLE);
                    speakTargetButton.callOnClick();
                }
                if (res[1].equals("btn2")) {
                    // The reverse case: the source view is filled and the source speaker's
                    // listener is run the same way.
                    sourceText.setText(res[0]);
                    speakSourceButton.setVisibility(View.VISIBLE);
                    speakSourceButton.callOnClick();
                }
                progressTarget.setVisibility(View.GONE);
                progressSource.setVisibility(View.GONE);

                new TranslateTask().cancel(true);
            }
        }
    }

    //To speak text in the given language code and show the language name..
    public void speakText(String textToSpeak, String language,String code) {

        //Using google voice converter backend api..
        String url = "&q=" + Uri.encode(textToSpeak);
        // Builds a text-to-speech request from the URI-encoded text and the language code passed
        // as the second argument, then streams the returned audio into the shared player.
        String baseUrl = "https://translate.google.com/translate_tts?ie=UTF-8";
        String lang = "&tl=" + language;
        String random = "&client=tw-ob";
        String finalUrl = baseUrl + url + lang + random;
        Uri uri = Uri.parse(finalUrl);

        Toast.makeText(Conversation_Activity.this, "Speaking in :" + code,
                Toast.LENGTH_SHORT).show();

        try {
            // reset returns the player to its idle state from any state, which setDataSource
            // requires, and cuts off audio left over from a previous tap.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(Conversation_Activity.this, uri);
            // Preparation runs without blocking the main thread, and playback starts in
            // onPrepared. If setting the data source throws, the error is only logged, so nothing
            // plays and only the toast above is shown.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Method to set source language..
    public void setSourceLanguage(String language) {
        // The name goes into the view first, where saveLanguages reads it back. LanguageCodes then
        // supplies the three codes for that name, which are copied into the fields the listeners
        // read.
        sourceLanguageText.setText(language);
        LanguageCodes languageCodes = new LanguageCodes();
        languageCodes.findSourceCodes(language);
        sourceLanguageCode = languageCodes.sourceLanguageCode;
        sourceVoiceCode = languageCodes.sourceVoiceCode;
        sourceSpeechLocale = languageCodes.sourceSpeechLocale;
        // Clearing the flag marks the picker round trip as finished, so onStop saves again.
        sourceLanguageChosen = false;
    }

    //Method to set target language..
    public void setTargetLanguage(String language) {
        targetLanguageText.setText(language);
        LanguageCodes languageCodes = new LanguageCodes();
        // Same steps as setSourceLanguage, filling the target fields from findTargetCodes.
        languageCodes.findTargetCodes(language);
        targetLanguageCode = languageCodes.targetLanguageCode;
        targetVoiceCode = languageCodes.targetVoiceCode;
        targetSpeechLocale = languageCodes.targetSpeechLocale;
        targetLanguageChosen = false;
    }

    //Method to store data locally to be used while coming back to app..
    public void saveLanguages(){
        // Stores the shown names, not the codes, because onCreate passes the saved names back
        // through the two setters. apply writes in the background, so leaving the screen is not
        // blocked.
        SharedPreferences.Editor editor =
                getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString("input_language", sourceLanguageText.getText().toString());
        editor.putString("target_language",targetLanguageText.getText().toString());
        editor.apply();
    }

}
