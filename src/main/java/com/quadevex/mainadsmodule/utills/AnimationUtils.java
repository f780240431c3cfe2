package com.quadevex.mainadsmodule.utills;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.TextView;

/**
 * Text animations for call-to-action buttons.
 */
public class AnimationUtils {

    /**
     * Pulses the text down to 70% size and back, then repeats after 1.5 s, with no way to stop it.
     */
    public static void applyTextScaleAnimation(TextView button, long duration) {
        if (button == null)
            return;

        // Store the original textSize
        float originalTextSize = ConversionUtils.pxToDp(button.getContext(), (int) button.getTextSize());
        float smallerTextSize = originalTextSize * 0.7f;

        // Animate the text size to be smaller
        ObjectAnimator scaleUpTextSize = ObjectAnimator.ofFloat(
                button,
                "textSize", originalTextSize, smallerTextSize
        );
        scaleUpTextSize.setDuration(duration);

        // Animate the text size back to its original value
        ObjectAnimator scaleDownTextSize = ObjectAnimator.ofFloat(
                button,
                "textSize", smallerTextSize, originalTextSize
        );
        scaleDownTextSize.setDuration(duration);

        scaleUpTextSize.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Start the scale down animation when the scale up animation ends
                scaleDownTextSize.start();
            }
        });

        scaleDownTextSize.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Add a small delay before repeating the animation
                new Handler().postDelayed(scaleUpTextSize::start, 1500);
            }
        });

        scaleUpTextSize.start();
    }
}
