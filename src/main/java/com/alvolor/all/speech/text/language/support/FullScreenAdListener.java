package com.alvolor.all.speech.text.language.support;

import com.alvolor.all.speech.text.language.translator.Full_Screen_Activity;
import com.alvolor.all.speech.text.language.translator.NativeAdLoadListener;

/**
 * Shows the native ad of Full_Screen_Activity in its ad container, or hides the container.
 */
public class FullScreenAdListener extends NativeAdLoadListener {
    /**
     * Reuses the shared listener, so this activity's layout must contain ad_layout and
     * ad_here_text.
     */
    public FullScreenAdListener(Full_Screen_Activity activity) {
        super(activity);
    }
}
