/*
 * Builds an AdmobNativeAdvance through reflection by calling its (context, adId) constructor even
 * when that constructor is not public. On any failure it prints the error and returns null.
 */
package com.quadevex.mainadsmodule.admob.nativeAd.adLoader

import android.content.Context

object AdmobNativeFactory {

fun createInternalInstance(
context: Context,
adId: String
): IAdmobNativeAdvance? {
return try {
val constructor = AdmobNativeAdvance::class.java.getDeclaredConstructor(
Context::class.java,
String::class.java
)
constructor.isAccessible = true
constructor.newInstance(context, adId) as IAdmobNativeAdvance
} catch (e: Exception) {
e.printStackTrace()
null
}
}
}
