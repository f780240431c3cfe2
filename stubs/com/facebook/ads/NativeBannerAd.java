// Stand-in for Meta Audience Network's SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/** A native banner ad; only named in signatures here. */
public class NativeBannerAd implements Ad {
}
