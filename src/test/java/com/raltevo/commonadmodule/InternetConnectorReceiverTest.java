/*
 * Registers an InternetConnectorReceiver for CONNECTIVITY_ACTION on the application context and
 * sends two broadcasts: one while a connected Wi-Fi network is active, one while none is. The test
 * expects the receiver's listener to report true, then false, in that order.
 */
package com.raltevo.commonadmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectorReceiverTest {

    @Test
    public void listenerHearsEachConnectivityBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> heard = new ArrayList<>();
        InternetConnectorReceiver receiver = new InternetConnectorReceiver();
        // connectionListener is a field set directly; each Boolean the receiver reports is
        // appended to heard.
        receiver.connectionListener = heard::add;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The active network is a connected Wi-Fi network, so this broadcast should report true.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast before the network info changes. Without it, both
        // broadcasts could be handled after the null below, giving false twice.
        shadowOf(Looper.getMainLooper()).idle();

        // With no active network info, the next broadcast should report false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(true, false), heard);
    }
}
