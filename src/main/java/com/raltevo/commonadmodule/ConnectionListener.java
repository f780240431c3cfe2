package com.raltevo.commonadmodule;

/**
 * Hears whether the device is connected, from InternetConnectorReceiver.
 */
public interface ConnectionListener {
    /**
     * true when connected, false when the connection is gone.
     */
    void onConnectionChanged(boolean connected);
}
