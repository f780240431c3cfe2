package com.quadevex.mainadsmodule;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.e0_2;

import com.quadevex.mainadsmodule.utills.InternetUtil;

/**
 * The app's start and module-wide state of the ads module: the connection, as the system's
 * default network reports it from the start, and whether test ads are used.
 */
public class AppInitializer extends Application {

    public static final e0_2<Boolean> _isConnected = new e0_2<>(null);

    public static boolean isDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                _isConnected.i(Boolean.TRUE);
            }

            @Override
            public void onLost(Network network) {
                _isConnected.i(Boolean.FALSE);
            }
        });
    }

    public static boolean isConnected(Context context) {
        return InternetUtil.isInternetConnected(context);
    }
}
