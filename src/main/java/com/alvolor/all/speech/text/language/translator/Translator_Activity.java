/*
 * Runs a translation screen. Typed, spoken or photographed text goes to a background task that
 * calls a web translation endpoint; the result is shown, saved as a history row, and can be spoken
 * back in chunks through a single MediaPlayer. The language pickers return display names through
 * onActivityResult. setSourceLanguage and setTargetLanguage turn those names into codes with
 * LanguageCodes, and a new target starts a fresh translation. Camera and gallery images go through
 * the cropper activity, and recognizeText runs on-device text recognition before tapping the
 * translate button itself. Language names and permission flags persist in the "Data" preferences,
 * and most button handlers also advance a counter that shows an interstitial ad.
 */
package com.alvolor.all.speech.text.language.translator;


import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.alvolor.all.speech.text.language.support.LanguageCodes;
import com.alvolor.all.speech.text.language.translator.database.DatabaseHelper;
import com.alvolor.all.speech.text.language.translator.model.HistoryItem;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.vision.FrameMetadataParcel;
import com.google.android.gms.internal.vision.LineBoxParcel;
import com.google.android.gms.internal.vision.NativeHandle;
import com.google.android.gms.internal.vision.NativeTextRecognizer;
import com.google.android.gms.internal.vision.RecognitionOptions;
import com.google.android.gms.internal.vision.TextNativeHandle;
import com.google.android.gms.internal.vision.TextRecognizerOptions;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class Translator_Activity extends AppCompatActivity {

    public RelativeLayout sourceSpinner,targetSpinner,translateButton,adLayout,translationLayout;
    public ProgressBar progressBar;
    public ImageButton swapButton,copyButton,shareButton,deleteButton,speakerButton,enlargeButton;
    public TextView translatedText,sourceLanguageText,targetLanguageText,translateLabel,adHereText;
    public ImageView cameraButton,voiceButton,conversationButton;
    public EditText inputText;
    public ScrollView scrollView;
    /**
     * Codes looked up from the picked language names. sourceLanguageCode and targetLanguageCode go
     * into the translate URL, speechLanguageCode into the recognizer intent, and ttsLanguageCode
     * decides whether the speaker button may play.
     */
    public String sourceLanguageCode,targetLanguageCode,speechLanguageCode,ttsLanguageCode;
    public InterstitialAd interstitialAd;
    /**
     * Counts button taps since the last interstitial show; incrementAdCounter resets it to 0 after
     * a show.
     */
    public int adShow=0;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Both flags are read from the "Data" preferences in onCreate and written back by
     * saveLanguagePreferences, so the permission flow remembers across launches that the rationale
     * dialog was already shown.
     */
    public boolean permissionsGranted;
    public boolean rationaleDialogShown;
    /**
     * Each flag is set just after its picker activity starts and cleared again by
     * setSourceLanguage or setTargetLanguage. onStop skips saving preferences only while both are
     * set.
     */
    public boolean fromLanguageOpened=false;
    public boolean toLanguageOpened=false;
    /**
     * Set by the swap button so that the next setTargetLanguage call skips its automatic
     * translation; that call also clears it.
     */
    public boolean swapping=false;

    /**
     * Content Uri created by openCamera and passed to the camera as EXTRA_OUTPUT. It is read back
     * for request 104 because the photo is written there rather than returned in the result
     * intent.
     */
    public Uri imageUri;

    /**
     * Text still to be spoken after the current chunk. The completion listener in speakText takes
     * it 154 characters at a time; null means nothing is queued.
     */
    public String pendingSpeechText;

    /**
     * Opened once in onCreate. TranslateTask inserts one row per successful translation through
     * it, and reuses historyItem as the holder for the four stored values.
     */
    public DatabaseHelper historyHelper;
    public HistoryItem historyItem;

    /**
     * One player serves all speech output: speakText resets it before each chunk, onStop resets it
     * and onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Starts the cropper activity with an explicit intent, putting the source Uri and options in a
     * bundle under the extra names used here. The cropped result returns to onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void startImageCrop(Uri imageUri){

        CropImageOptions cropOptions = new CropImageOptions();
        // Auto zoom and visible guidelines are the only options changed from the defaults before
        // validate checks them.
        cropOptions.autoZoomEnabled = true;
        cropOptions.guidelines = CropImageView.Guidelines.ON;

        cropOptions.validate();

        cropOptions.validate();


        Intent intent = new Intent();

        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is tested separately: 100 and 101 come from the language pickers, 102
        // from speech input, 104 from the camera, 105 carries an image Uri in data, and the
        // cropper's code ends in text recognition.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK && data != null){
            // The source picker returns a display name under "language"; setSourceLanguage maps it
            // to codes.
            String language=data.getStringExtra("language");
            setSourceLanguage(language);
        }

        if (requestCode == 101 && resultCode == RESULT_OK && data != null){
            // The target picker uses the "to_language" key, and setTargetLanguage then
            // retranslates any input text.
            String language=data.getStringExtra("to_language");
            setTargetLanguage(language);
        }

        if (requestCode == 102 && resultCode == RESULT_OK && data != null){
            // The recognizer lists candidates best first. Only the top one is used, and it is
            // translated at once by a simulated tap on the translate button.
            ArrayList<String> speechResult=data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            inputText.setText(speechResult.get(0));
            translateButton.callOnClick();
        }

        if (requestCode == 105 && resultCode == RESULT_OK && data != null){
            // For request 105 the picked image arrives as the intent's data Uri, which goes
            // straight to the cropper.
            Uri imageUri=data.getData();
            startImageCrop(imageUri);
        }

        // There is no data check here because the camera wrote the photo to imageUri, which
        // openCamera set before launch; that field is what gets cropped.
        if (requestCode == 104  && resultCode == RESULT_OK){
            startImageCrop(imageUri);
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            if (resultCode == RESULT_OK) {
                Uri resultUri = null;
                CropImageView.CropResult result = null;
                if (data != null) {
                    // The extra is read as CropImage.ActivityResult, which carries the Uri of the
                    // cropped image.
                    result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                }

                if (result != null) {
                    resultUri = result.getUri();
                    // try-with-resources closes the stream after recognizeText has decoded it. A
                    // failure to open the stream only logs the stack trace, and no text is set.
                    try (InputStream inputStream = getContentResolver().openInputStream(resultUri)) {
                        recognizeText(inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

    }

    @Override
    public void onBackPressed() {
        // Stores the language names and permission flags and stops any playback before the
        // activity finishes.
        saveLanguagePreferences();
        mediaPlayer.reset();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator_);

        progressBar=findViewById(R.id.progress);
        inputText=findViewById(R.id.input_text);
        sourceSpinner=findViewById(R.id.spinner_1);
        targetSpinner=findViewById(R.id.spinner_2);
        swapButton=findViewById(R.id.btn_swap);
        deleteButton=findViewById(R.id.btn_del);
        translateButton=findViewById(R.id.btn_translate);
        voiceButton=findViewById(R.id.btn_voice);
        speakerButton=findViewById(R.id.btn_speaker);
        copyButton=findViewById(R.id.btn_copy);
        shareButton=findViewById(R.id.btn_share);
        enlargeButton=findViewById(R.id.btn_enlarge);
        translatedText=findViewById(R.id.translated_text);
        sourceLanguageText=findViewById(R.id.source_language_text);
        targetLanguageText=findViewById(R.id.target_language_text);
        translationLayout=findViewById(R.id.translation_layout);
        translateLabel=findViewById(R.id.text_translate);
        conversationButton=findViewById(R.id.btn_conversation);
        cameraButton=findViewById(R.id.btn_camera);
        adLayout=findViewById(R.id.ad_layout);
        adHereText=findViewById(R.id.ad_here_text);
        scrollView=findViewById(R.id.scrollView);

        // The player is created before the listeners that use it and stays alive until onDestroy
        // releases it.
        mediaPlayer=new MediaPlayer();

        historyHelper =new DatabaseHelper(this);
        historyItem =new HistoryItem();

        // The ad SDK is initialized before either ad object is created. Each ad starts loading and
        // then gets its listener.
        AudienceNetworkAds.initialize(this);
        nativeAd=new NativeAd(this,"NATIVE_AD_PLACEMENT_ID");

        nativeAd.loadAd();
        nativeAd.setAdListener(new NativeAdLoadListener(this));

        interstitialAd=new InterstitialAd(this,"INTERSTITIAL_AD_PLACEMENT_ID");
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdEventListener(this));


        // The permission flags are read on both paths, so saving them later keeps what was stored.
        SharedPreferences preferences = getSharedPreferences("Data", MODE_PRIVATE);
        permissionsGranted = preferences.getBoolean("permissions_granted", false);
        rationaleDialogShown = preferences.getBoolean("is_rationale_dialog_show", false);

        // Extras mean the screen was opened with a given translation, so its texts and language
        // names are shown instead of the stored preferences.
        if (getIntent().getExtras() != null) {
            String sourceText=getIntent().getExtras().getString("source_text");
            String targetText=getIntent().getExtras().getString("target_text");
            String sourceLanguage=getIntent().getExtras().getString("source_language");
            String targetLanguage=getIntent().getExtras().getString("target_language");

            inputText.setText(sourceText);
            translatedText.setText(targetText);
            sourceLanguageText.setText(sourceLanguage);
            targetLanguageText.setText(targetLanguage);
            translationLayout.setVisibility(View.VISIBLE);
            // These calls run before any click listener is attached below, so the callOnClick
            // inside setTargetLanguage finds no listener and the restored pair is not translated
            // again.
            setSourceLanguage(sourceLanguage);
            setTargetLanguage(targetLanguage);

        }
        else {

            // Without extras the last saved language names are used, with "Auto Detect" and
            // "Spanish" as the first-run defaults.
            String sourceLanguage = preferences.getString("source_language_text", "Auto Detect");
            String targetLanguage = preferences.getString("target_language_text", "Spanish");
            setSourceLanguage(sourceLanguage);
            setTargetLanguage(targetLanguage);
        }


        sourceSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // fromLanguageOpened is set only after startActivityForResult returns, so an
                    // ActivityNotFoundException leaves the flag false.
                    Intent intent = new Intent(Translator_Activity.this, From_Language_Activity.class);
                    startActivityForResult(intent, 100);
                    fromLanguageOpened = true;
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
                // The tap counts toward the interstitial even if the picker could not be opened.
                incrementAdCounter();
            }
        });

        targetSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(Translator_Activity.this, To_Language_Activity.class);
                    startActivityForResult(intent, 101);
                    toLanguageOpened = true;
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
                incrementAdCounter();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also hides the result panel. recognizeText reuses this handler through
                // callOnClick when it finds no text, so that path also advances the ad counter.
                inputText.setText("");
                translatedText.setText("");
                translationLayout.setVisibility(View.GONE);
                incrementAdCounter();
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Speech input needs a connection. A null speechLanguageCode means LanguageCodes
                // gave the chosen source language no speech locale.
                if (isNetworkAvailable()){

                    if (speechLanguageCode!=null) {

                        // Running playback is stopped and the speaker button returned to its speak
                        // state, so audio does not overlap the recognizer prompt.
                        if (mediaPlayer.isPlaying()){
                            mediaPlayer.reset();
                            speakerButton.setTag("speak");
                            speakerButton.setImageResource(R.drawable.ic_speaker);
                        }

                        Intent speechIntent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguageCode);
                        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something..");
                        // The result comes back to onActivityResult as request 102.
                        startActivityForResult(speechIntent,102);
                    }
                    else {
                        Toast.makeText(Translator_Activity.this, "Sorry currently "+sourceLanguageText.getText().toString()+" is not supported for speech input..", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(Translator_Activity.this, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });

        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable()){

                    // Only empty input is refused; text made only of spaces still goes to the
                    // task.
                    if (!TextUtils.isEmpty(inputText.getText().toString())) {

                        // The task receives the text, the source code and the target code in that
                        // order, which matches the indexes doInBackground reads. The progress bar
                        // replaces the label until onPostExecute swaps them back.
                        new TranslateTask().execute(new String[]{inputText.getText().toString(),sourceLanguageCode,targetLanguageCode});

                        translateLabel.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        final int editorAction = EditorInfo.IME_ACTION_DONE;
                        // Sends Done to the field. When no editor-action listener handles it, an
                        // EditText treats Done by closing the soft keyboard.
                        inputText.onEditorAction(editorAction);
                    }
                    else {
                        Toast.makeText(Translator_Activity.this, "No text found..", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(Translator_Activity.this, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying is refused when the translation view is empty. Otherwise the whole
                // translation becomes a plain-text clip.
                if (!TextUtils.isEmpty(translatedText.getText())) {
                    String translatedTextToCopy = translatedText.getText().toString();
                    String label = "Coppied";
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(label, translatedTextToCopy);
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(Translator_Activity.this, "Text coppied to clipboard..", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(Translator_Activity.this, "No text to copy..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });

        enlargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(translatedText.getText())){
                    // Full_Screen_Activity receives the translation under the "text" extra.
                    Intent enlargeIntent=new Intent(Translator_Activity.this,Full_Screen_Activity.class);
                    enlargeIntent.putExtra("text",translatedText.getText().toString());
                    startActivity(enlargeIntent);
                }
                else{
                    Toast.makeText(Translator_Activity.this, "Translate text first..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(translatedText.getText())) {
                    String sharedText = translatedText.getText().toString();
                    shareText(sharedText);
                }
                else {
                    Toast.makeText(Translator_Activity.this, "No text to share..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });


        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto Detect has no fixed language that could move into the target slot, so the
                // swap is refused. The name is compared in lower case.
                if (sourceLanguageText.getText().toString().toLowerCase().equals("auto detect")) {
                    Toast.makeText(Translator_Activity.this, "Swap not work in Auto Detect mode", Toast.LENGTH_SHORT).show();
                }
                else {

                    // swapping must be set before setTargetLanguage runs, so that call skips its
                    // automatic translation and clears the flag. The texts are then exchanged so
                    // the old translation becomes the new input. Example: English "Hello" to
                    // Spanish "Hola" becomes Spanish "Hola" to English "Hello".
                    swapping=true;
                    String tempSourceLanguage=sourceLanguageText.getText().toString();
                    String tempTargetLanguage=targetLanguageText.getText().toString();
                    String tempSourceText=inputText.getText().toString();
                    String tempTargetText=translatedText.getText().toString();
                    setSourceLanguage(tempTargetLanguage);
                    setTargetLanguage(tempSourceLanguage);
                    inputText.setText(tempTargetText);
                    translatedText.setText(tempSourceText);

                    // Only a completed swap counts toward the interstitial; a refused swap in Auto
                    // Detect mode does not.
                    incrementAdCounter();

                    // Audio that is playing belongs to the previous target language, so it is
                    // stopped and the button reset.
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.reset();
                        speakerButton.setImageResource(R.drawable.ic_speaker);
                        speakerButton.setTag("speak");
                    }
                }
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNetworkAvailable()){

                    if (!TextUtils.isEmpty(translatedText.getText())){

                        if (ttsLanguageCode!=""){

                            // The button's tag holds its state. "speak" starts playback and
                            // switches to "stop"; "stop" resets the player and switches back.
                            if ("speak".equals(speakerButton.getTag())){

                                // Text longer than 154 characters is spoken in chunks: the first
                                // 154 now, and the rest queued in pendingSpeechText for the
                                // completion listener. Example: 400 characters play as 154, then
                                // 154, then 92.
                                if(translatedText.getText().toString().length()>154){

                                    String firstPartString=translatedText.getText().toString().substring(0,154);
                                    pendingSpeechText=translatedText.getText().toString().substring(154);
                                    speakText(firstPartString,targetLanguageCode);
                                }
                                else{
                                    // A remainder left by a stopped long text must not play
                                    // after this one.
                                    pendingSpeechText=null;
                                    speakText(translatedText.getText().toString(),targetLanguageCode);
                                }
                                // The button switches to stop as soon as speakText has started
                                // preparing, before any audio is heard, so a second tap can cancel
                                // a chunk that is still loading.
                                speakerButton.setImageResource(R.drawable.ic_stop_black);
                                speakerButton.setTag("stop");
                            }
                            else if ("stop".equals(speakerButton.getTag())){
                                mediaPlayer.reset();
                                speakerButton.setTag("speak");
                                speakerButton.setImageResource(R.drawable.ic_speaker);
                            }
                        }
                        else {
                            Toast.makeText(Translator_Activity.this, "Sorry currently "+targetLanguageText.getText().toString()+" is not supported for voice output..", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(Translator_Activity.this, "Translate text first..", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(Translator_Activity.this, "Need working internet connection..", Toast.LENGTH_SHORT).show();
                }
                incrementAdCounter();
            }
        });

        conversationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is advanced before the conversation screen opens, so an interstitial
                // shown on this tap appears over the start of that screen.
                incrementAdCounter();
                Intent conversationIntent=new Intent(Translator_Activity.this,Conversation_Activity.class);
                startActivity(conversationIntent);
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chooser dialog is inflated from R.layout.dialog, and its camera and gallery
                // rows each get a listener that receives this activity and the open dialog.
                AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(Translator_Activity.this);
                View dialogView= LayoutInflater.from(Translator_Activity.this).inflate(R.layout.dialog,null);

                alertDialogBuilder.setView(dialogView);

                AlertDialog alertDialog=alertDialogBuilder.create();
                alertDialog.show();

                LinearLayout openCameraButtonDialog = dialogView.findViewById(R.id.open_camera);
                LinearLayout openGalleryButtonDialog = dialogView.findViewById(R.id.open_gallery);

                openCameraButtonDialog.setOnClickListener(new CameraClickListener(Translator_Activity.this,alertDialog));
                openGalleryButtonDialog.setOnClickListener(new GalleryClickListener(Translator_Activity.this,alertDialog));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 103 is the request code used by both requestPermissions calls in
        // requestCameraPermissions.
        if (requestCode==103){

            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
            // PERMISSION_GRANTED only when camera and storage were both granted. For example, 0 +
            // -1 gives -1 and the grant branch is skipped.
            if (grantResults.length>0 && grantResults[0]+grantResults[1]==PackageManager.PERMISSION_GRANTED){

                // The flag is kept in memory here and persisted later by saveLanguagePreferences.
                permissionsGranted=true;

            }
            else if (!permissionsGranted && rationaleDialogShown) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Translator_Activity.this);

                alertDialogBuilder.setTitle("Warning!");
                alertDialogBuilder.setMessage("You can't use Camera Translation without allowing permissions.You can allow permissions in App settings.");

                alertDialogBuilder.setPositiveButton("Open App Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent appSettingsIntent = new Intent();
                        appSettingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        appSettingsIntent.setData(uri);
                        // resolveActivity checks that some activity handles the settings intent,
                        // since startActivity would throw ActivityNotFoundException otherwise.
                        if (appSettingsIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(appSettingsIntent);
                        }
                    }
                });

                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            else{
                // In other denial cases the request starts over through requestCameraPermissions,
                // which may show the rationale dialog first.
                requestCameraPermissions();
            }

        }

    }

    // Runs the on-device text recognizer over the cropped image and translates what it finds
    public void recognizeText(InputStream inputStream){
        Context applicationContext = getApplicationContext();
        TextRecognizerOptions textRecognizerOptions = new TextRecognizerOptions();
        // A TextNativeHandle wraps the on-device recognizer. When getRecognizer returns null, the
        // user sees a toast and no image is decoded.
        NativeHandle<NativeTextRecognizer> nativeRecognizer = new TextNativeHandle(applicationContext, textRecognizerOptions);

        if (nativeRecognizer.getRecognizer() == null){
            Toast.makeText(Translator_Activity.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
        }
        else {

            // The decoded bitmap and its size fill the Frame and the metadata parcel sent to the
            // recognizer. Rotation, id and timestamp are fixed at 0, and the recognition region is
            // an empty Rect.
            Bitmap bitmap= BitmapFactory.decodeStream(inputStream);
            Frame frame = new Frame(null);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            frame.bitmap = bitmap;
            Frame.Metadata frameMetadata = frame.metadata;
            frameMetadata.width = width;
            frameMetadata.height = height;

            RecognitionOptions recognitionOptions = new RecognitionOptions(new Rect());
            FrameMetadataParcel metadataParcel = new FrameMetadataParcel();
            Frame.Metadata sourceMetadata = frame.metadata;
            metadataParcel.width = sourceMetadata.width;
            metadataParcel.height = sourceMetadata.height;
            metadataParcel.rotation = 0;
            metadataParcel.id = 0;
            metadataParcel.timestampMillis = 0L;
            Bitmap frameBitmap = frame.bitmap;
            // Without a bitmap the frame's raw image data is converted to one through JPEG
            if (frameBitmap == null) {
                ByteBuffer imageBuffer;
                if (frameBitmap != null) {
                    int grayWidth = frameBitmap.getWidth();
                    int grayHeight = frame.bitmap.getHeight();
                    int pixelCount = grayWidth * grayHeight;
                    int[] pixels = new int[pixelCount];
                    frame.bitmap.getPixels(pixels, 0, grayWidth, 0, 0, grayWidth, grayHeight);
                    byte[] grayscaleBytes = new byte[pixelCount];
                    for (int i = 0; i < pixelCount; i++) {
                        float red = Color.red(pixels[i]) * 0.299F;
                        float redGreen = Color.green(pixels[i]) * 0.587F + red;
                        grayscaleBytes[i] = (byte) (int) (Color.blue(pixels[i]) * 0.114F + redGreen);
                    }
                    imageBuffer = ByteBuffer.wrap(grayscaleBytes);
                } else {
                    imageBuffer = frame.imageData;
                }
                int imageFormat = sourceMetadata.format;
                int imageWidth = metadataParcel.width;
                int imageHeight = metadataParcel.height;
                byte[] imageBytes;
                if (imageBuffer.hasArray() && imageBuffer.arrayOffset() == 0) {
                    imageBytes = imageBuffer.array();
                } else {
                    imageBytes = new byte[imageBuffer.capacity()];
                    imageBuffer.get(imageBytes);
                }
                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                new YuvImage(imageBytes, imageFormat, imageWidth, imageHeight, null).compressToJpeg(new Rect(0, 0, imageWidth, imageHeight), 100, jpegStream);
                byte[] jpegBytes = jpegStream.toByteArray();
                frameBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            }
            int bitmapWidth = frameBitmap.getWidth();
            int bitmapHeight = frameBitmap.getHeight();
            if (metadataParcel.rotation != 0) {
                Matrix matrix = new Matrix();
                int rotation = metadataParcel.rotation;
                int degrees;
                if (rotation != 0) {
                    if (rotation != 1) {
                        if (rotation != 2) {
                            if (rotation != 3) {
                                throw new IllegalArgumentException("Unsupported rotation degree.");
                            }
                            degrees = 270;
                        } else {
                            degrees = 180;
                        }
                    } else {
                        degrees = 90;
                    }
                } else {
                    degrees = 0;
                }
                matrix.postRotate(degrees);
                frameBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
            }
            int parcelRotation = metadataParcel.rotation;
            if (parcelRotation == 1 || parcelRotation == 3) {
                metadataParcel.width = bitmapHeight;
                metadataParcel.height = bitmapWidth;
            }
            if (!recognitionOptions.region.isEmpty()) {
                Rect region = recognitionOptions.region;
                Frame.Metadata originalMetadata = frame.metadata;
                int originalWidth = originalMetadata.width;
                int originalHeight = originalMetadata.height;
                int regionRotation = metadataParcel.rotation;
                if (regionRotation != 1) {
                    if (regionRotation != 2) {
                        if (regionRotation == 3) {
                            region = new Rect(region.top, originalWidth - region.right, region.bottom, originalWidth - region.left);
                        }
                    } else {
                        region = new Rect(originalWidth - region.right, originalHeight - region.bottom, originalWidth - region.left, originalHeight - region.top);
                    }
                } else {
                    region = new Rect(originalHeight - region.bottom, region.left, originalHeight - region.top, region.right);
                }
                recognitionOptions.region.set(region);
            }
            // Rotation is set to 0 before recognition because any turn has already been applied to
            // frameBitmap, and width and height were swapped to match.
            metadataParcel.rotation = 0;
            LineBoxParcel[] lineBoxes;
            // The recognizer is checked again. A null recognizer, or a RemoteException from the
            // call, yields an empty line array, which ends in the "Text not detected.." path
            // below.
            if (nativeRecognizer.getRecognizer() == null) {
                lineBoxes = new LineBoxParcel[0];
            } else {
                try {
                    ObjectWrapper<Bitmap> wrappedBitmap = new ObjectWrapper<>(frameBitmap);
                    lineBoxes = nativeRecognizer.getRecognizer().recognize(wrappedBitmap, metadataParcel, recognitionOptions);
                } catch (RemoteException e) {
                    Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                    lineBoxes = new LineBoxParcel[0];
                }
            }

            // Group the recognized lines into their text blocks
            SparseArray<SparseArray<LineBoxParcel>> linesByBlock = new SparseArray<>();
            int lineCount = lineBoxes.length;
            for (int i = 0; i < lineCount; i++) {
                LineBoxParcel lineBox = lineBoxes[i];
                SparseArray<LineBoxParcel> blockLines = linesByBlock.get(lineBox.blockIndex);
                if (blockLines == null) {
                    blockLines = new SparseArray<>();
                    linesByBlock.append(lineBox.blockIndex, blockLines);
                }
                blockLines.append(lineBox.lineIndex, lineBox);
            }
            // Each block's lines become one TextBlock, keyed by the same block index, so the
            // blocks keep their ascending order.
            SparseArray<TextBlock> items = new SparseArray<>(linesByBlock.size());
            for (int i = 0; i < linesByBlock.size(); i++) {
                items.append(linesByBlock.keyAt(i), new TextBlock(linesByBlock.valueAt(i)));
            }

            StringBuilder stringBuilder=new StringBuilder();
            // With no blocks, the input and result are cleared by tapping the delete button in
            // code.
            if(items.size()==0){
                Toast.makeText(Translator_Activity.this, "Text not detected..", Toast.LENGTH_SHORT).show();
                deleteButton.callOnClick();
            }
            else {
                for (int i=0;i<items.size();i++){
                    TextBlock item=items.valueAt(i);
                    LineBoxParcel[] itemLines = item.lines;
                    String itemText;
                    if (itemLines.length == 0) {
                        itemText = "";
                    } else {
                        // A block's lines are joined with newlines, and every block gets one more
                        // newline after it. Blocks "A1","A2" and "B" give "A1\nA2\nB\n".
                        StringBuilder lineBuilder = new StringBuilder(itemLines[0].text);
                        for (int j = 1; j < item.lines.length; j++) {
                            lineBuilder.append("\n");
                            lineBuilder.append(item.lines[j].text);
                        }
                        itemText = lineBuilder.toString();
                    }
                    stringBuilder.append(itemText);
                    stringBuilder.append("\n");
                }
                inputText.setText(stringBuilder.toString());
                // Photographed text can be in any language, so the source is set to Auto Detect
                // before the simulated translate tap; setSourceLanguage itself never starts a
                // translation.
                setSourceLanguage("Auto Detect");
                translateButton.callOnClick();
            }
        }
    }


    public void requestCameraPermissions(){
        // Camera and external storage are asked for together under request code 103, and
        // onRequestPermissionsResult reads both results.
        final String[] permissions=new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The request goes straight to the system unless the system says a rationale should be
        // shown for the camera, or, on Android M and later, for storage. Below M only the camera
        // check can lead to the dialog.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(Translator_Activity.this,Manifest.permission.CAMERA) && (
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ))){
            ActivityCompat.requestPermissions(Translator_Activity.this,permissions,103);
        }
        else{

            AlertDialog.Builder builder=new AlertDialog.Builder(Translator_Activity.this);
            builder.setTitle("Need Permissions");
            builder.setMessage("Need some permissions in order to use camera translation.");
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(Translator_Activity.this,permissions,103);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog=builder.create();
            dialog.show();
            // Recording that the rationale was shown makes onRequestPermissionsResult answer a
            // later denial with the app-settings dialog instead of asking again.
            rationaleDialogShown=true;
        }
    }




    public void setSourceLanguage(String language) {
        // Shows the name, then looks up the translate code and speech locale for it.
        // fromLanguageOpened is cleared because the picker has answered. Unlike setTargetLanguage,
        // this method never translates.
        sourceLanguageText.setText(language);
        LanguageCodes languageCodes=new LanguageCodes();
        languageCodes.findSourceCodes(language);
        sourceLanguageCode=languageCodes.sourceLanguageCode;
        speechLanguageCode=languageCodes.sourceSpeechLocale;
        fromLanguageOpened=false;
    }

    public void setTargetLanguage(String language) {
        targetLanguageText.setText(language);
        LanguageCodes languageCodes=new LanguageCodes();
        languageCodes.findTargetCodes(language);
        targetLanguageCode=languageCodes.targetLanguageCode;
        // The voice code is what the speaker button checks, while targetLanguageCode is what
        // speakText and the translate request actually send.
        ttsLanguageCode =languageCodes.targetVoiceCode;
        toLanguageOpened=false;
        // A new target retranslates existing input by tapping the translate button, except right
        // after a swap, when the flag is cleared instead. An empty input also clears the flag.
        if (!TextUtils.isEmpty(inputText.getText().toString()) && !swapping) {
            translateButton.callOnClick();
        }
        else{
            swapping=false;
        }
    }

    public void openCamera() {
        Intent cameraIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        ContentValues values=new ContentValues();
        values.put(MediaStore.Images.Media.TITLE,"NewPic");
        values.put(MediaStore.Images.Media.DESCRIPTION,"For image to text conversion");
        // An empty MediaStore entry is inserted first so the camera app has a Uri to write the
        // full-size photo into. imageUri must keep that Uri until request 104 returns.
        imageUri= getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);

        // The camera is started only if some activity handles the capture intent; otherwise the
        // tap does nothing further.
        if (cameraIntent.resolveActivity(getPackageManager())!=null){
            startActivityForResult(cameraIntent,104);
        }
    }

    public void saveLanguagePreferences(){
        SharedPreferences sharedPreferences=getSharedPreferences("Data",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Display names are stored rather than codes; onCreate rebuilds the codes from them
        // through setSourceLanguage and setTargetLanguage. apply writes in the background without
        // blocking the caller.
        editor.putString("source_language_text",sourceLanguageText.getText().toString());
        editor.putString("target_language_text",targetLanguageText.getText().toString());
        editor.putBoolean("permissions_granted",permissionsGranted);
        editor.putBoolean("is_rationale_dialog_show",rationaleDialogShown);
        editor.apply();
    }

    @Override
    public void onStop() {
        // Preferences are not saved while both picker flags are still set; every other stop saves
        // them. Playback is then stopped and the speaker button reset, so the button never shows
        // stop after the player has been reset.
        if (fromLanguageOpened && toLanguageOpened){

        }
        else {
            saveLanguagePreferences();
        }
        mediaPlayer.reset();
        speakerButton.setImageResource(R.drawable.ic_speaker);
        speakerButton.setTag("speak");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the player created in onCreate; onStop has already reset it before this runs.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so both that case and
        // a network that is not connected count as offline.
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        if (networkInfo!=null && networkInfo.isConnected()){
            return true;
        }
        else{
            return false;
        }
    }

    private void shareText(String text){
        // The plain-text send intent is wrapped in a chooser titled "Share via..", so the user
        // picks the receiving app every time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share via.."));
    }

    /**
     * Raw AsyncTask. doInBackground receives the three strings as an Object array and returns the
     * translation; onPostExecute then updates the views and stores history on the main thread.
     * errorMessage carries any failure from the background step to onPostExecute.
     */
    public class TranslateTask extends AsyncTask{

        public String errorMessage;

        @Override
        public void onPostExecute(Object o) {

            String translatedText=(String)o;

            // A set errorMessage takes priority over the returned text, which is then empty or
            // partial. The views go back to idle, and nothing is displayed or stored.
            if (errorMessage!=null && !errorMessage.isEmpty()){

                Toast.makeText(Translator_Activity.this, "An error occured.Please try again later..", Toast.LENGTH_SHORT).show();

                progressBar.setVisibility(View.GONE);

                translateLabel.setVisibility(View.VISIBLE);

            }
            else {

                Translator_Activity.this.translatedText.setText(translatedText);

                progressBar.setVisibility(View.GONE);
                translateLabel.setVisibility(View.VISIBLE);
                translationLayout.setVisibility(View.VISIBLE);


                // When a loaded native ad is visible, scrolling to the result waits 100 ms in
                // DelayedFocusRunnable. Otherwise the parent is asked at once to bring
                // translationLayout into view.
                if (nativeAd.isAdLoaded() && adLayout.getVisibility()==View.VISIBLE){
                    Handler handler=new Handler();
                    Runnable r=new DelayedFocusRunnable(this);
                    handler.postDelayed(r,100);
                }
                else {
                    ViewParent viewParent = translationLayout.getParent();
                    viewParent.requestChildFocus(translationLayout, translationLayout);
                }

                // The history values are read back from the views at this moment, so the row
                // records what is displayed rather than the task's original arguments.
                historyItem.sourceText =Translator_Activity.this.inputText.getText().toString();
                historyItem.targetText =Translator_Activity.this.translatedText.getText().toString();
                historyItem.sourceLanguage =Translator_Activity.this.sourceLanguageText.getText().toString();
                historyItem.targetLanguage =Translator_Activity.this.targetLanguageText.getText().toString();

                SQLiteOpenHelper helper=historyHelper;
                HistoryItem item=historyItem;
                SQLiteDatabase writableDatabase=helper.getWritableDatabase();
                ContentValues values=new ContentValues();
                values.put("source_text",item.sourceText);
                values.put("target_text",item.targetText);
                values.put("source_language",item.sourceLanguage);
                values.put("target_language",item.targetLanguage);
                // Each successful translation inserts one row into the "history" table with these
                // four columns. Translating the same text again adds another row.
                writableDatabase.insert("history",null,values);
                new TranslateTask().cancel(true);

            }

        }

        @Override
        public Object doInBackground(Object[] objects) {

            String translatedText="";
            try {

                // The input text is URL-encoded as UTF-8, while the two codes go in as the sl and
                // tl parameters unencoded. The base host can be replaced through the translate.url
                // system property.
                String text = URLEncoder.encode(((String[]) objects)[0], "utf-8");
                String url = System.getProperty("translate.url", "https://translate.googleapis.com")
                        + "/translate_a/single?client=gtx&sl="
                        + ((String[]) objects)[1] + "&tl=" + ((String[]) objects)[2]
                        + "&dt=t&q=" + text;

                AbstractHttpClient client=new DefaultHttpClient();
                HttpGet request=new HttpGet(url);

                HttpResponse response=client.execute(request);
                StatusLine statusLine=response.getStatusLine();

                // Only a 200 status is parsed; the whole body is buffered before the connection
                // manager is shut down.
                if (statusLine.getStatusCode()==HttpURLConnection.HTTP_OK){

                    ByteArrayOutputStream baos=new ByteArrayOutputStream();
                    response.getEntity().writeTo(baos);
                    client.getConnectionManager().shutdown();
                    String json=baos.toString();
                    baos.close();

                    // Only the first element of the top-level array is read, as a list of segments
                    // whose element 0 is the translated piece, and the pieces are concatenated.
                    // Example: [[["Hola ","Hello "],["mundo","world"]]] yields "Hola mundo".
                    JSONArray jsonArray=new JSONArray(json).getJSONArray(0);

                    for (int i=0;i<jsonArray.length();i++){
                        translatedText=translatedText+jsonArray.getJSONArray(i).get(0).toString();
                    }

                }
                else {
                    // The body is closed before throwing, so the connection is released on a
                    // non-200 status. The reason phrase goes into errorMessage.
                    response.getEntity().getContent().close();
                    client.getConnectionManager().shutdown();
                    throw new IOException(statusLine.getReasonPhrase());
                }

            }
            catch (Exception ex){
                // Never null or empty, so a failure without a message is still reported.
                errorMessage=ex.toString();
            }

            // After a failure the returned text is empty, or holds whatever segments were joined
            // before the exception; onPostExecute ignores it because errorMessage is set.
            return  translatedText;

        }
    }

    /**
     * Scrolls the translation into view once the layout under a visible native ad has settled.
     */
    public class DelayedFocusRunnable implements Runnable {
        public DelayedFocusRunnable(TranslateTask task) {
        }

        @Override
        public void run() {
            // Asks the scroll parent to bring translationLayout into view, the same request
            // onPostExecute makes directly when no ad is showing.
            translationLayout.getParent().requestChildFocus(translationLayout, translationLayout);
        }
    }

    public void speakText(String text,String languageCode){

        //https://translate.google.com/translate_tts?ie=UTF-8&q=Hell&tl=en&client=tw-ob

        String url=
                "https://translate.google.com/translate_tts?"
                        +"ie=UTF-8"
                        +"&q="+Uri.encode(text)
                        +"&tl="+languageCode
                        +"&client=tw-ob";

        Uri mediaUri=Uri.parse(url);

        try {
            // reset returns the player to the idle state that setDataSource requires, and drops
            // any chunk still playing or preparing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this,mediaUri);
            // prepareAsync returns at once and the network fetch happens in the background;
            // playback begins only in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Each finished chunk takes the next 154 characters from pendingSpeechText,
                    // and when nothing is queued the button returns to its speak state. Example:
                    // 246 queued characters play as 154, leaving 92 for the next completion.
                    if (pendingSpeechText!=null){
                        if (pendingSpeechText.length()>154){
                            String textPart=pendingSpeechText.substring(0,154);
                            pendingSpeechText=pendingSpeechText.substring(154);
                            speakText(textPart,targetLanguageCode);
                        }
                        else{
                            speakText(pendingSpeechText,targetLanguageCode);
                            // The field is cleared once the last chunk is started, so the
                            // completion after that chunk resets the button.
                            pendingSpeechText=null;
                        }
                    }
                    else {
                        speakerButton.setTag("speak");
                        speakerButton.setImageResource(R.drawable.ic_speaker);
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; the button is reset here instead.
                    speakerButton.setTag("speak");
                    speakerButton.setImageResource(R.drawable.ic_speaker);
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void incrementAdCounter(){
        // Called from most button handlers. When the interstitial is loaded and the count reaches
        // 5, the ad is shown and the count starts over. Example: taps 1 to 4 only count, and tap 5
        // shows the ad and sets the count to 0.
        adShow++;
        if (interstitialAd.isAdLoaded() && adShow ==5){
            interstitialAd.show();
            adShow =0;
        }
    }
}
