/*
 * Shows a held native ad as a full-screen, edge-to-edge screen with the system bars hidden, and
 * keeps the close button disabled until a countdown ends. onCreate reads behaviour and colours
 * from intent extras and starts the countdown. It then takes the ad from NativeAdHolder and binds
 * it through populateNativeAdView, or finishes at once when no ad is held. Back presses work only
 * when the caller enabled them, and the ad is removed from the holder only when the screen is
 * finishing for good.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd.fullscreenad

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.quadevex.mainadsmodule.utills.WindowInsetsUtils

import com.quadevex.mainadsmodule.R
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences
import com.quadevex.mainadsmodule.databinding.AdmobFullscreenAdBinding
import com.quadevex.mainadsmodule.utills.AnimationUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import androidx.activity.EdgeToEdge
import androidx.activity.EdgeToEdgeApi21
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.EdgeToEdgeApi28
import androidx.activity.EdgeToEdgeApi29
import androidx.activity.EdgeToEdgeApi30
import androidx.activity.EdgeToEdgeImpl
import androidx.activity.SystemBarStyle

class FullScreenNativeAd : AppCompatActivity() {

/**
 * Kept here so onDestroy can cancel the countdown.
 */
private var countDownTimer: CountDownTimer? = null
private var isBackPressEnable = false
/**
 * Countdown length in milliseconds before the close button is enabled; an intent extra can replace
 * it.
 */
private var timer: Long = 4000

private var binding: AdmobFullscreenAdBinding? = null

private var titleTextColor: Int = Color.BLACK
private var bodyTextColor: Int = Color.DKGRAY
private var buttonBackgroundColor: Int = Color.BLUE

override fun onCreate(savedInstanceState: Bundle?) {
super.onCreate(savedInstanceState)
binding = AdmobFullscreenAdBinding.inflate(layoutInflater)

// Lay out edge to edge behind the system bars
val detectDarkMode: (Resources) -> Boolean = SystemBarStyle.DEFAULT_DETECT_DARK_MODE
val statusBarStyle = SystemBarStyle(0, 0, detectDarkMode)
val navigationBarStyle = SystemBarStyle(EdgeToEdge.DefaultLightScrim, EdgeToEdge.DefaultDarkScrim, detectDarkMode)
val decorView = window.decorView
val statusBarIsDark = detectDarkMode(decorView.resources)
val navigationBarIsDark = detectDarkMode(decorView.resources)
// Picks the edge-to-edge implementation for the running API level, checking the newest level
// first, so each device gets the highest level it supports.
val edgeToEdge: EdgeToEdgeImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    EdgeToEdgeApi30()
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    EdgeToEdgeApi29()
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    EdgeToEdgeApi28()
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    EdgeToEdgeApi26()
} else {
    EdgeToEdgeApi21()
}
edgeToEdge.setUp(
statusBarStyle,
navigationBarStyle,
window,
decorView,
statusBarIsDark,
navigationBarIsDark
)
edgeToEdge.adjustLayoutInDisplayCutoutMode(window)

// API 30 and later hide the bars through the insets controller; older levels set the immersive and
// hide-navigation flags on the decor view instead.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    WindowInsetsUtils.hideSystemBars(window.getInsetsController()!!)
} else {
    window.getDecorView().systemUiVisibility = (
        View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    )
}

// Extras are read on every creation; a screen recreated after a configuration change keeps the
// same intent and so the caller's values.
isBackPressEnable =
    intent.getBooleanExtra("isBackPressEnable", isBackPressEnable)
timer = intent.getLongExtra("timer", timer)

titleTextColor = intent.getIntExtra("titleTextColor", titleTextColor)
bodyTextColor = intent.getIntExtra("bodyTextColor", bodyTextColor)
buttonBackgroundColor = intent.getIntExtra(
    "buttonBackgroundColor",
    buttonBackgroundColor
)

binding?.let { binding ->
    setContentView(binding.root)

    // Close starts disabled and is enabled again only by the countdown's onFinish.
    binding.btnClose?.isEnabled = false
    binding.btnClose?.text = "Close (4)"
    startCloseButtonTimer()

    binding.btnClose?.setOnClickListener {
        finish()
    }

    // Ad Show Logic
    val nativeAd = NativeAdHolder.INSTANCE.nativeAd
    // Without a held ad there is nothing to show, so the screen closes itself.
    if (nativeAd != null) {
        populateNativeAdView(binding.nativeAdLayout, nativeAd)
    } else {
        finish()
    }
}

}

/**
 * Fills each asset view of the NativeAdView from the ad, applies the colours read from the intent,
 * and registers every view with the ad view before handing it the ad.
 */
fun populateNativeAdView(
adView: NativeAdView,
ad: NativeAd
) {
val headlineView = adView.findViewById<TextView>(R.id.headlineText)
headlineView.setTextColor(titleTextColor)
headlineView.text = ad.getHeadline()
adView.headlineView = headlineView

    val body = adView.findViewById<TextView>(R.id.bodyText)
    body.text = ad.getBody()
    body.setTextColor(bodyTextColor)
    adView.bodyView = body

    val iconView = adView.findViewById<ImageView>(R.id.iconView)
    // The icon is loaded and registered only when the ad has one; if Glide throws, the icon view
    // is left unregistered.
    if (ad.getIcon() != null) {
        val icon = ad.getIcon()
        val localUri = icon!!.uri
        try {
            Glide.with(this).load(localUri).into(iconView)
            adView.iconView = iconView
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val cta = ad.getCallToAction()

    val newBtn = adView.findViewById<TextView>(R.id.btnCTA)
    newBtn.text = cta
    adView.callToActionView = newBtn

    try {
        val pref = AdsSharedPreferences(this)
        if (pref.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(newBtn, 500)
        }
        var colorStateList: ColorStateList?
        if (pref.loadColorData().isEmpty()) {
            Log.d("btn_color", "empty")
            colorStateList = ColorStateList.valueOf(buttonBackgroundColor)
        } else {
            Log.d("btn_color", pref.loadColorData())
            colorStateList =
                ColorStateList.valueOf(Color.parseColor("#" + pref.loadColorData()))
        }
        newBtn.backgroundTintList = colorStateList
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

    val mediaView = adView.findViewById<View>(R.id.mediaView) as MediaView
    adView.mediaView = mediaView
    // Called after every asset view is assigned, so the ad view already knows its views when it
    // receives the ad.
    adView.setNativeAd(ad)
}

private fun startCloseButtonTimer() {
// Ticks every second, and millisUntilFinished is cut to whole seconds: with the default 4000 ms, a
// tick at 3990 ms shows "Close (3)".
countDownTimer = object : CountDownTimer(timer, 1000) {
override fun onTick(millisUntilFinished: Long) {
val secondsRemaining = millisUntilFinished / 1000
if (secondsRemaining > 0) {
binding?.btnClose?.text = "Close ($secondsRemaining)"
} else {
binding?.btnClose?.text = "Close (1)"
}
}

override fun onFinish() {
binding?.btnClose?.isEnabled = true
binding?.btnClose?.text = "Close"
}
}.start()
}

/**
 * When back is disabled the press is ignored, so only the close button can leave the screen.
 */
override fun onBackPressed() {
if (isBackPressEnable) {
super.onBackPressed()
}
}

override fun onDestroy() {
super.onDestroy()
// Stops further ticks so the timer no longer updates the views of a destroyed screen.
countDownTimer?.cancel()
// The held ad is released and dropped when this screen finishes, so it can't be shown again after
// that; a screen recreated after a configuration change binds it again.
if (isFinishing) {
    NativeAdHolder.INSTANCE.nativeAd?.destroy()
    NativeAdHolder.INSTANCE.nativeAd = null
}
}
}
