/*
 * Builds a NewFanNativeLoader the same reflective way and returns it as IFanNative, or prints the
 * stack trace and returns null on any failure.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader

import android.content.Context

object NewFanNativeFactory {

fun createInternalInstance(
context: Context,
adId: String
): IFanNative? {
return try {
val constructor = NewFanNativeLoader::class.java.getDeclaredConstructor(
Context::class.java,
String::class.java
)
constructor.isAccessible = true
constructor.newInstance(context, adId) as IFanNative
} catch (e: Exception) {
e.printStackTrace()
null
}
}
}
