/*
 * Robolectric tests of the full-screen native ad screen and its builder. A builder set up with a
 * NativeAd, colours and an optional timer calls showAd on a plain caller activity. The tests then
 * build FullScreenNativeAd from the intent it recorded and check the texts, colours, window flags,
 * close countdown, back handling and the ad's lifetime. The last tests put the ad into
 * NativeAdHolder.INSTANCE directly to reach the screen without the builder. The caller and ad
 * fields are made fresh for each test, because JUnit creates a new instance for every test method.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd.fullscreenad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullScreenNativeAdTest {
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The ad's icon URI points at the launcher drawable in the caller's package.
     */
    private final NativeAd ad = new NativeAd("ca-app-pub-1/2",
            Uri.parse("android.resource://" + caller.getPackageName() + "/" + R.drawable.ic_launcher));

    /** showAd from the caller, then the screen it asked for. */
    private ActivityController<FullScreenNativeAd> show(FullScreenNativeAdBuilder.Builder builder) {
        // showAd only records the start on the caller, so the screen is built from that recorded
        // intent.
        builder.setNativeAd(ad).build().showAd();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(FullScreenNativeAd.class, intent).setup();
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsTheAdsTextsInTheGivenColoursEdgeToEdge() {
        new AdsSharedPreferences(caller).save_color("");
        FullScreenNativeAd screen = show(new FullScreenNativeAdBuilder.Builder(caller)
                .setTitleTextColor(Color.RED).setBodyTextColor(Color.BLUE).setButtonBackgroundColor(Color.GREEN)).get();

        // The headline, body and button text come from the ad, and the builder's red, blue and
        // green go to headline, body and button tint. The window is expected to draw edge to edge:
        // its status bar is transparent and it always extends into the display cutout.
        assertEquals("Ad ca-app-pub-1/2", text(screen, R.id.headlineText).getText().toString());
        assertEquals(Color.RED, text(screen, R.id.headlineText).getCurrentTextColor());
        assertEquals("Placeholder ad for ca-app-pub-1/2", text(screen, R.id.bodyText).getText().toString());
        assertEquals(Color.BLUE, text(screen, R.id.bodyText).getCurrentTextColor());
        assertEquals("Install", text(screen, R.id.btnCTA).getText().toString());
        assertEquals(Color.GREEN, text(screen, R.id.btnCTA).getBackgroundTintList().getDefaultColor());
        assertNotNull(((ImageView) screen.findViewById(R.id.iconView)).getDrawable());

        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                screen.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void savedButtonColourWinsOverTheGivenOne() {
        // A saved colour "FF8800", stored without '#', must override the builder's green and be
        // parsed as "#FF8800".
        new AdsSharedPreferences(caller).save_color("FF8800");
        FullScreenNativeAd screen = show(new FullScreenNativeAdBuilder.Builder(caller).setButtonBackgroundColor(Color.GREEN)).get();
        assertEquals(Color.parseColor("#FF8800"), text(screen, R.id.btnCTA).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void closeEnablesWhenTheTimerEndsAndTheAdIsReleased() {
        // With a 3000 ms timer, Close starts disabled and still reads "Close (1)" after 1.1 s.
        // After 3.1 s in all it reads "Close" and is enabled.
        ActivityController<FullScreenNativeAd> controller = show(new FullScreenNativeAdBuilder.Builder(caller).setTimer(3000));
        FullScreenNativeAd screen = controller.get();
        TextView close = text(screen, R.id.btnClose);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Close (1)", close.getText().toString());
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("Close", close.getText().toString());
        assertTrue(close.isEnabled());

        // back is swallowed unless the caller enabled it
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // a finger on Close: nothing (no action bar) lies over it
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The touch goes to the centre of Close through the decor view, so it also proves no other
        // view lies over the button.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Destroying the finished screen must destroy the ad it showed.
        controller.destroy();
        assertTrue(ad.isDestroyed());
    }

    @Test
    public void aRecreatedScreenShowsTheSameLiveAd() {
        ActivityController<FullScreenNativeAd> controller = show(new FullScreenNativeAdBuilder.Builder(caller));
        // Recreating the screen must keep the same ad alive and on show, rather than finishing or
        // destroying it.
        controller.recreate();
        assertFalse(ad.isDestroyed());
        assertFalse(controller.get().isFinishing());
        assertEquals("Ad ca-app-pub-1/2", text(controller.get(), R.id.headlineText).getText().toString());
    }

    @Test
    public void backClosesWhenEnabledAndNoHeldAdClosesAtOnce() {
        // The isBackPressEnable extra lets back close the screen. With the holder emptied, the
        // same intent must finish the screen straight from setup.
        NativeAdHolder.INSTANCE.setNativeAd(ad);
        Intent intent = new Intent(caller, FullScreenNativeAd.class).putExtra("isBackPressEnable", true);
        FullScreenNativeAd screen = Robolectric.buildActivity(FullScreenNativeAd.class, intent).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        NativeAdHolder.INSTANCE.setNativeAd(null);
        assertTrue(Robolectric.buildActivity(FullScreenNativeAd.class, intent).setup().get().isFinishing());
    }

    @Test
    public void buildWithoutAnAdThrows() {
        // build() without setNativeAd must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new FullScreenNativeAdBuilder.Builder(caller).build());
    }
}
