package com.alvolor.all.speech.text.language.support;

import com.alvolor.all.speech.text.language.translator.Dictionary_Activity;
import com.alvolor.all.speech.text.language.translator.NativeAdLoadListener;

/**
 * Shows the native ad of Dictionary_Activity in its ad container, or hides the container.
 */
public class DictionaryAdListener extends NativeAdLoadListener {
    /**
     * Reuses the shared listener, so this activity's layout must contain ad_layout and
     * ad_here_text.
     */
    public DictionaryAdListener(Dictionary_Activity activity) {
        super(activity);
    }
}
