package com.alvolor.all.speech.text.language.support;

import com.alvolor.all.speech.text.language.translator.Conversation_Activity;
import com.alvolor.all.speech.text.language.translator.NativeAdLoadListener;

/**
 * Shows the native ad of Conversation_Activity in its ad container, or hides the container.
 */
public class ConversationAdListener extends NativeAdLoadListener {
    /**
     * Reuses the shared listener, so this activity's layout must contain ad_layout and
     * ad_here_text.
     */
    public ConversationAdListener(Conversation_Activity activity) {
        super(activity);
    }
}
