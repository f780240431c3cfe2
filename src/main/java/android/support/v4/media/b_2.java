package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of the word game's mode screen (word_game_activity): b root, c backButton,
 * d background, e leftButton, f modeImageView, g modeLayout, h rightButton, i startButton.
 */
public final class b_2 {
    public final RelativeLayout b;
    public final View c, d, e, f, h, i;
    public final LinearLayout g;

    public b_2(RelativeLayout root, ImageView backButton, ImageView background, ImageView leftButton,
            ImageView modeImageView, LinearLayout modeLayout, ImageView rightButton, ImageView startButton, int unused) {
        b = root;
        c = backButton;
        d = background;
        e = leftButton;
        f = modeImageView;
        g = modeLayout;
        h = rightButton;
        i = startButton;
    }
}
