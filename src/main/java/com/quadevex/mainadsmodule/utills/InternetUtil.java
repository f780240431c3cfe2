/*
 * Static checks of the device's active network through ConnectivityManager. The capability checks
 * return false, or "No Connection", when the manager, the active network or its capabilities are
 * missing. Most of them read the transports in NetworkCapabilities, and isTransportConnected is
 * the shared helper for the single-transport checks. isInternetReachable instead runs a one-packet
 * ping as a shell process and reports its exit status.
 */
package com.quadevex.mainadsmodule.utills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;

public class InternetUtil {

    /**
     * True when the active network has a Wi-Fi, cellular or Ethernet transport; a network with
     * only a VPN or another transport gives false. Only the transport is checked, not whether
     * traffic gets through.
     */
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        }

        return false;
    }

    public static boolean isWifiConnected(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isCellularConnected(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * waitFor blocks the calling thread until ping exits, so the call takes as long as the ping
     * does. Failing to start the process or being interrupted returns false.
     */
    public static boolean isInternetReachable() {
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 8.8.8.8"); // Google DNS
            int exitValue = process.waitFor();
            return exitValue == 0; // 0 means success
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /**
     * No speed is measured; the result is true only when the active network has INTERNET and
     * NOT_METERED, so unmetered Wi-Fi gives true and metered cellular gives false.
     */
    public static boolean isHighSpeedConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            }
        }

        return false;
    }

    /**
     * True when the active network carries the VPN transport.
     */
    public static boolean isVpnActive(Context context) {
        return isTransportConnected(context, NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * The order of checks decides the label when several transports are present: a network listing
     * both Wi-Fi and VPN reports "Wi-Fi". A transport outside these four gives "No Connection"
     * even while connected.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return "No Connection";

        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "Wi-Fi";
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "Cellular";
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return "Ethernet";
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return "VPN";
                }
            }
        }

        return "No Connection";
    }

    /**
     * Shared by the Wi-Fi, cellular and VPN checks; it tests one transport on the active network
     * only.
     */
    private static boolean isTransportConnected(Context context, int transportType) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // Missing capabilities count as not connected.
            return capabilities != null && capabilities.hasTransport(transportType);
        }

        return false;
    }
}
