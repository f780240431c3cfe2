/*
 * Looks up a word's definition online and shows the response body as received. A search with empty
 * input marks the field with an error, and with no network it shows a toast. Otherwise it sends a
 * Volley GET through a request queue that the first search creates and later searches reuse, and
 * both the response and error callbacks hide the progress bar. onDestroy stops that queue if it
 * exists and destroys the native ad loaded in onCreate.
 */
package com.alvolor.all.speech.text.language.translator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.alvolor.all.speech.text.language.support.DictionaryAdListener;

import java.io.File;

public class Dictionary_Activity extends AppCompatActivity {
    public EditText inputField;
    public TextView resultText,adHereText;
    public ImageButton searchButton,backButton;
    public ProgressBar progressBar;
    public NativeAdLayout adLayout;
    public NativeAd nativeAd;
    public RelativeLayout adContainer;
    /**
     * Null until the first search made with a connection, so onDestroy checks it before stopping.
     */
    public RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_);

        inputField = findViewById(R.id.input);
        resultText = findViewById(R.id.result);
        searchButton =findViewById(R.id.btn_search);
        progressBar=findViewById(R.id.progress);
        backButton =findViewById(R.id.btn_back);
        adContainer = findViewById(R.id.ad_layout);
        adHereText = findViewById(R.id.ad_here_text);

        AudienceNetworkAds.initialize(Dictionary_Activity.this);
        nativeAd = new NativeAd(Dictionary_Activity.this, "DICTIONARY_NATIVE_AD_PLACEMENT_ID");
        nativeAd.loadAd();
        nativeAd.setAdListener(new DictionaryAdListener(Dictionary_Activity.this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only zero-length input is rejected; input made only of spaces is sent as typed.
                if(TextUtils.isEmpty(inputField.getText())){
                    //If input is empty..
                    inputField.setError("Enter your text first");
                    inputField.requestFocus();
                }else{
                    //Calling from internet if network connected
                    final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        progressBar.setVisibility(View.VISIBLE);
                        // Sends the done action to the field, as if the keyboard's done key were
                        // pressed, before the request is queued.
                        inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);

                        final Context context = Dictionary_Activity.this;
                        // The first search creates the screen's request queue, using the android
                        // volley version; later searches reuse it, and onDestroy stops it.
                        if (queue == null) {
                            BasicNetwork network = new BasicNetwork(new HurlStack());
                            // The disk cache lives in a "volley" folder under the app's cache
                            // directory.
                            File cacheDir = new File(context.getCacheDir(), "volley");
                            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
                            // Start the cache and network dispatchers
                            queue.start();
                        }

                        // Building the URI
                        String url  = System.getProperty("dictionary.url", "https://googledictionaryapi.eu-gb.mybluemix.net")
                                + "/?define="+Uri.encode(inputField.getText().toString());
                        // The base address can be replaced through the "dictionary.url" system
                        // property, and the word is URI-encoded so spaces and symbols stay inside
                        // the define parameter. Volley runs both callbacks on the main thread, so
                        // they can update views directly; the response text is shown without
                        // parsing.
                        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
                            resultText.setText(response);
                            progressBar.setVisibility(View.GONE);
                        }, error -> {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context,"Oops something went wrong...", Toast.LENGTH_SHORT).show();
                        });
                        // attach the request to the queue
                        queue.add(request);
                    } else {
                        Toast.makeText(Dictionary_Activity.this,"Need working internet connection..",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (queue != null) {
            // Stops the cache and network dispatchers that were started on the first search.
            queue.stop();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

}
