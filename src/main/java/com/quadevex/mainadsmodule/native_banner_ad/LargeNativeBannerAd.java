/*
 * Extends the parent banner so it loads only while a connection is present, and loads again when
 * AppInitializer's connection LiveData turns true. loadAd registers the view as a lifecycle
 * observer. onResume and onPause restart and cancel the parent's refresh timer, and they also gate
 * the connection observer through isPaused. A first loadAd made while online loads at once. An
 * offline first call, or any later call, installs the connection observer instead, which stays
 * registered until onDestroy.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.quadevex.mainadsmodule.utills.InternetUtil;

public    class LargeNativeBannerAd extends LargeNativeBannerParent implements DefaultLifecycleObserver {


    /**
     * Static, so shared by every instance: the first getRequest call caches its parent's request
     * value. Every later call on any instance returns that value, for example 5 from the first
     * banner even if another banner's entry has 3.
     */
    public static int t_request = -1;

    private Observer<Boolean> observer = null;
    private LifecycleOwner lifecycleOwner = null;
    /**
     * Starts true, so connection changes are ignored until the first onResume.
     */
    private boolean isPaused = true;
    /**
     * Last value the observer saw; starting false means a first true counts as a change.
     */
    private boolean isConnected = false;
    /**
     * Set after the first direct load; from then on loadAd goes only through the connection
     * observer.
     */
    private boolean reloadOnConnection = false;


    public LargeNativeBannerAd(@NonNull Context context) {
        super(context);

    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // observeForever isn't tied to any lifecycle, so the observer has to be removed here.
        if (observer != null) {
            AppInitializer._isConnected.removeObserver(observer);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

        pause();
        isPaused = true;
        Log.d("native_banner_ad", "onPause: ");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d("native_banner_ad", "onResume: ");
        play();
        isPaused = false;
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    public LargeNativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public LargeNativeBannerAd(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }





    private void reloadOnConnection(String name, LifecycleOwner lifecycleOwner) {

        // The observer of an earlier call is detached, so only one watches the connection.
        if (observer != null) {
            AppInitializer._isConnected.removeObserver(observer);
        }
        observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Acts only on a real change while resumed. Going from offline to online shows the
                // view and reloads through the parent's loadAd, which skips this class's override.
                // Going from online to offline cancels the refresh timer. The new value is stored
                // either way.
                if ( isConnected!= aBoolean && !isPaused) {

                    if (aBoolean) {

                        setVisibility(View.VISIBLE);
                        LargeNativeBannerAd.super.loadAd(name, lifecycleOwner);
                    } else {
                        pause();
                    }
                }
                isConnected = aBoolean;
            }
        };
        // Visibility follows the connection state at the moment of registration.
        setVisibility(!InternetUtil.isInternetConnected(getContext()) ? View.GONE : View.VISIBLE);
        LiveData<Boolean> liveObserverConnection = AppInitializer._isConnected;
        // re-register so the new observer is attached only once
        liveObserverConnection.removeObserver(observer);
        // If the LiveData already holds a value, observeForever delivers it at once, so a resumed
        // view that is online can load right here.
        liveObserverConnection.observeForever(observer);
    }


    @Override
    public int getRequest() {

        if (t_request == -1) {
            t_request = super.getRequest();
        } else {
            return t_request;
        }
        return t_request;
    }


    @Override
    public void loadAd(String name, LifecycleOwner lifecycleOwner) {
        // The Lifecycle ignores an observer that is already added, so repeated loadAd calls don't
        // register this view twice.
        if(lifecycleOwner!=null){
            lifecycleOwner.getLifecycle().addObserver(this);
        }

        if (!reloadOnConnection) {
            if (InternetUtil.isInternetConnected(getContext())) {
                super.loadAd(name, this.lifecycleOwner);
                setVisibility(View.VISIBLE);
                reloadOnConnection = true;
                return;
            } else {
                setVisibility(View.GONE);
            }
        }
        reloadOnConnection(name, this.lifecycleOwner);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setCallBack(CallBack callBack) {
        super.setCallBack(callBack);
    }
}
