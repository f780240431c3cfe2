package com.alvolor.all.speech.text.language.translator;

import a.b.k.h;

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

import b.a.b.j;
import b.a.b.n;
import b.a.b.o;
import b.a.b.v.f;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.alvolor.all.speech.text.language.support.DictionaryAdListener;

import java.io.File;

/**
 * Looks up a word online and shows the raw response text.
 */
public class Dictionary_Activity extends h {
    public EditText inputField;
    public TextView resultText,adHereText;
    public ImageButton searchButton,backButton;
    public ProgressBar progressBar;
    public NativeAdLayout adLayout;
    public NativeAd nativeAd;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_);

        inputField = (EditText) findViewById(R.id.input);
        resultText = (TextView) findViewById(R.id.result);
        searchButton =(ImageButton)findViewById(R.id.btn_search);
        progressBar=(ProgressBar)findViewById(R.id.progress);
        backButton =(ImageButton)findViewById(R.id.btn_back);
        adContainer = (RelativeLayout)findViewById(R.id.ad_layout);
        adHereText = (TextView) findViewById(R.id.ad_here_text);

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
                // An empty field shows an inline error instead of sending a request.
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
                        // Sends the done action so the keyboard is closed while the lookup runs.
                        inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);

                        final Context context = Dictionary_Activity.this;
                        // Create a new request queue, using the android volley version
                        b.a.b.v.b_2 network = new b.a.b.v.b_2(new f());
                        File cacheDir = new File(context.getCacheDir(), "volley");
                        o queue = new o(new b.a.b.v.d(cacheDir), network);

                        // Stop any running dispatchers, then start new ones
                        b.a.b.d cacheDispatcher = queue.i;
                        // Any dispatchers already in the queue are flagged to quit and interrupted
                        // before new ones replace them, so two sets never run at once.
                        if (cacheDispatcher != null) {
                            cacheDispatcher.f = true;
                            cacheDispatcher.interrupt();
                        }
                        for (j dispatcher : queue.h) {
                            if (dispatcher != null) {
                                dispatcher.f = true;
                                dispatcher.interrupt();
                            }
                        }
                        (queue.i = new b.a.b.d(queue.c, queue.d, queue.e, queue.g)).start();
                        for (int index = 0; index < queue.h.length; index++) {
                            j dispatcher = new j(queue.d, queue.f, queue.e, queue.g);
                            queue.h[index] = dispatcher;
                            dispatcher.start();
                        }

                        // Building the URI
                        String url  = "https://googledictionaryapi.eu-gb.mybluemix.net/?define="+Uri.encode(inputField.getText().toString());
                        n request = new b.a.b.v.h(0, url, response -> {
                            resultText.setText(response);
                            progressBar.setVisibility(View.GONE);
                        }, error -> {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context,"Oops something went wrong...", Toast.LENGTH_SHORT).show();
                        });
                        // attach the request to the queue
                        request.i = queue;
                        // Current requests are tracked under the lock on this set, since
                        // dispatcher threads also use it.
                        synchronized (queue.b) {
                            queue.b.add(request);
                        }
                        // The sequence number comes from the queue counter, which keeps request
                        // order.
                        request.h = queue.a.incrementAndGet();
                        request.b("add-to-queue");
                        // add it to the cache queue or straight to the network queue
                        (!request.j ? queue.d : queue.c).add(request);
                    } else {
                        Toast.makeText(Dictionary_Activity.this,"Need working internet connection..",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

}
