// Stand-in for Meta Audience Network's SDK (an ad service, not rebuilt here).
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
