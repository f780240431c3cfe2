/*
 * A large native ad view that loads at once when first asked while online, and otherwise waits on
 * the app-wide connectivity state. The first online loadAd sets isReloadOnConnection. After that,
 * every later call, like any offline call, goes through reloadOnConnection, whose observer loads
 * the ad when the connection returns and pauses it when the connection drops. The host lifecycle
 * controls this: the view starts paused, onResume lets the observer act, onPause stops it, and
 * detaching from the window unregisters the observer.
 */
package com.quadevex.mainadsmodule.native_ad

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.quadevex.mainadsmodule.AppInitializer
import com.quadevex.mainadsmodule.interfaces.CallBack
import com.quadevex.mainadsmodule.utills.InternetUtil

class NativeLargeAd : NativeLargeParent, DefaultLifecycleObserver {

// boolean to identify that loadAd was called at least once
private var isLoadCalled = false
var isReloadOnConnection = false
private var name: String? = ""
private var isConnected = false
private var owner: LifecycleOwner? = null
private var isPaused = true
private var observer: Observer<Boolean?>? = null

constructor(context: Context) : super(context) {
// Only the one-argument constructor records an owner, and only when given an Activity that is
// one.
if (context is Activity) {
owner = context as? LifecycleOwner
}
}

constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
context,
attrs,
defStyleAttr
)

/**
 * Acts only on a change from the last seen state, and only while resumed. It calls the parent's
 * loadAd, so a reload does not register the observer again. A null value is not stored.
 */
private fun reloadOnConnection(name: String?, lifecycleOwner: LifecycleOwner?) {
observer = Observer { connected ->
if (isConnected != connected && !isPaused) {
if (connected == true) {
visibility = VISIBLE
super.loadAd(name, lifecycleOwner)
} else {
pause()
}
}
if (connected != null) {
isConnected = connected
}
}
// Visibility is set from the current connection before any update arrives.
if (!InternetUtil.isInternetConnected(context)) {
visibility = GONE
} else {
visibility = VISIBLE
}

    val internetState = AppInitializer._isConnected
    // Removing the observer before adding it keeps repeated loadAd calls from registering it
    // twice.
    internetState.removeObserver(observer!!)
    internetState.observeForever(observer!!)
}

public override fun isLoaded(): Boolean {
return super.isLoaded()
}

override fun loadAd(name: String?, lifecycleOwner: LifecycleOwner?) {
// Clears the views from any earlier load before adding the lifecycle observer and loading again.
removeAllViews()

    lifecycleOwner?.lifecycle?.addObserver(this)
    this.name = name
    isLoadCalled = true

    if (!isReloadOnConnection) {
        if (InternetUtil.isInternetConnected(context)) {
            // Shown before loading, so a load that fails at once can still hide it.
            visibility = VISIBLE
            super.loadAd(name, lifecycleOwner)

            isReloadOnConnection = true
            return
        } else {
            visibility = GONE
        }
    }
    reloadOnConnection(name, lifecycleOwner)
}

override fun onDetachedFromWindow() {
super.onDetachedFromWindow()

    if (observer != null) {
        val internetState = AppInitializer._isConnected
        internetState.removeObserver(observer!!)
    }
}

override fun onCreate(owner: LifecycleOwner) {
// on parent activity create
}

override fun onStart(owner: LifecycleOwner) {
// on parent activity start
}

override fun onStop(owner: LifecycleOwner) {
// on parent activity stop
}

override fun onPause(owner: LifecycleOwner) {
Log.d("native_ad", "onPause: ")
pause()
isPaused = true
}

override fun onResume(owner: LifecycleOwner) {
play()
isPaused = false
}

override fun onDestroy(owner: LifecycleOwner) {
// on parent activity destroy
}

override fun onVisibilityChanged(
changedView: View,
visibility: Int
) {
super.onVisibilityChanged(changedView, visibility)
}

public override fun setCallBack(callBack: CallBack?) {
super.setCallBack(callBack)
}

public override fun setLoaded(loaded: Boolean) {
super.setLoaded(loaded)
}
}
