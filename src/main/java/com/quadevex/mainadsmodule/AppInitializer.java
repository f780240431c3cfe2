package com.quadevex.mainadsmodule;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.e0_2;

import com.quadevex.mainadsmodule.utills.InternetUtil;

/**
 * Module-wide state of the ads module: the connection, as the system's default network reports it
 * once the module first gets a context, and whether test ads are used.
 */
public class AppInitializer {

    public static final e0_2<Boolean> _isConnected = new e0_2<>(null);

    public static boolean isDebug = false;

    private static boolean watching;

    public static synchronized boolean isConnected(Context context) {
        if (!watching) {
            watching = true;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        return InternetUtil.isInternetConnected(context);
    }
}
