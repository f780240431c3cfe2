/*
 * Publishes whether the device has a default network as a LiveData of Boolean. A
 * ConnectivityManager callback registered in the constructor feeds it. Owners observe
 * connectionState and call close() when they are done.
 */
package com.alvolor.all.speech.text.language.translator.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.MutableLiveData;

public class ConnectivityRepository {
    /**
     * Starts at TRUE, so observers see "connected" until the first loss is reported. The type is
     * raw, but only Boolean values are ever posted.
     */
    public final MutableLiveData connectionState = new MutableLiveData(Boolean.TRUE);

    public final ConnectivityManager connectivityManager;

    public final ConnectivityManager.NetworkCallback networkCallback;

    public ConnectivityRepository(Context context) {
        connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Tracks only the system default network. Losing it reports FALSE until onAvailable
        // announces the next default network. The owner unregisters it through close().
        connectivityManager.registerDefaultNetworkCallback(networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // postValue is used because network callbacks arrive off the main thread. LiveData
                // then delivers the value to observers on the main thread.
                connectionState.postValue(Boolean.TRUE);
            }

            @Override
            public void onLost(Network network) {
                connectionState.postValue(Boolean.FALSE);
            }
        });

    }

    public void close() {
        // Must get the same callback instance that was registered in the constructor.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }


}
