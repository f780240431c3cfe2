package com.quadevex.mainadsmodule;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.MutableLiveData;

import com.quadevex.mainadsmodule.utills.InternetUtil;

/**
 * The app's start and module-wide state of the ads module: the connection, as the system's
 * default network reports it from the start, and whether test ads are used.
 */
public class AppInitializer extends Application {

    /**
     * Null until the default network first reports, so observers can tell "not known yet" from
     * "disconnected". postValue delivers the value later, on the main thread.
     */
    public static final MutableLiveData<Boolean> _isConnected = new MutableLiveData<>(null);

    public static boolean isDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback hears the current default network at once if there is one, then every later
        // change.
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                _isConnected.postValue(Boolean.TRUE);
            }

            @Override
            public void onLost(Network network) {
                _isConnected.postValue(Boolean.FALSE);
            }
        });
    }

    /**
     * Asks InternetUtil at the moment of the call rather than reading the LiveData above, so it
     * does not wait on the first callback.
     */
    public static boolean isConnected(Context context) {
        return InternetUtil.isInternetConnected(context);
    }
}
