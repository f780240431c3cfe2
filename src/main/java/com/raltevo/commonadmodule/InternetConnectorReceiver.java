/*
 * Broadcast receiver that checks, on each broadcast, whether an active network is connected and
 * reports true or false to an optional listener.
 */
package com.raltevo.commonadmodule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectorReceiver extends BroadcastReceiver {
    public ConnectivityManager connectivityManager;
    public ConnectionListener connectionListener;


    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The connectivity service is fetched on the first broadcast and cached for later
            // ones.
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as disconnected, so it reports false.
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                // With no listener set, nothing is reported in either case.
                if (connectionListener != null)
                    connectionListener.onConnectionChanged(true);
            } else if (connectionListener != null) {
                connectionListener.onConnectionChanged(false);
            }
        } catch (Exception e) {
            // Errors such as a null service are printed and swallowed, so onReceive returns
            // normally.
            e.printStackTrace();
        }

    }
}
