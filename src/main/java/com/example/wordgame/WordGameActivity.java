/*
 * Screen with a mode image, left and right buttons, a start button and a back button. onCreate
 * builds the binding by hand and loads an interstitial ad with a callback. The two side buttons
 * get ModeClickListener instances sharing one ModeController, while back and start get
 * NavigationClickListener instances. updateModeIcon redraws the mode image from the current
 * difficulty, and the system back key replays a back-button click, so both routes run the same
 * listener.
 */
package com.example.wordgame;

import android.content.Intent;
import android.os.Bundle;
import com.example.wordgame.databinding.WordGameActivityBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;

import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.alvolor.all.speech.text.language.translator.R;

import i.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class WordGameActivity extends AppCompatActivity {
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity reaches the started state. Results go to ActivityResultHandler.
     */
    public final ActivityResultLauncher<Intent> activityLauncher;
    public WordGameActivityBinding binding;
    public MainInterstitial interstitialAd;

    public WordGameActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this)
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = registerForActivityResult;
    }

    /**
     * Starts at EASY; updateModeIcon reads this field to choose the image.
     */
    public GameMode difficulty = GameMode.EASY;

    public static final int initialMode = 0;

    public l_2 lifecycleHelper;






    /**
     * Maps the difficulty's ordinal to one of three drawables and sets it on modeImageView. It
     * throws if binding is not yet set, so it must run after onCreate has built the binding.
     */
    public final void updateModeIcon() {
        int resourceId;

        // Icons follow the declaration order of the difficulty levels
        switch (difficulty.ordinal()) {
            case 0:
                resourceId = R.drawable.easy_icon;
                break;
            case 1:
                resourceId = R.drawable.medium_mode_icon;
                break;
            case 2:
                resourceId = R.drawable.hard_mode_icon;
                break;
            // Any ordinal past 2 throws, so a fourth GameMode constant needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        WordGameActivityBinding binding = this.binding;
        if (binding == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.modeImageView.setImageResource(resourceId);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        WordGameActivityBinding wordGameBinding = this.binding;
        if (wordGameBinding != null) {
            // Routes the system back key through the on-screen back button, so both run the same
            // NavigationClickListener.
            wordGameBinding.backButton.performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is View.LAYOUT_DIRECTION_LTR, so the layout stays left-to-right whatever the locale.
        getWindow().getDecorView().setLayoutDirection(0);
        View inflate = getLayoutInflater().inflate(R.layout.word_game_activity, null, false);
        // i follows the id being looked up, so the final exception names the first missing view.
        int i = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            i = R.id.background;
            ImageView background = ViewBindings.findChildViewById(inflate, R.id.background);
            if (background != null) {
                i = R.id.leftButton;
                ImageView leftButton = ViewBindings.findChildViewById(inflate, R.id.leftButton);
                if (leftButton != null) {
                    i = R.id.modeImageView;
                    ImageView modeImageView = ViewBindings.findChildViewById(inflate, R.id.modeImageView);
                    if (modeImageView != null) {
                        i = R.id.modeLayout;
                        LinearLayout modeLayout = ViewBindings.findChildViewById(inflate, R.id.modeLayout);
                        if (modeLayout != null) {
                            i = R.id.rightButton;
                            ImageView rightButton = ViewBindings.findChildViewById(inflate, R.id.rightButton);
                            if (rightButton != null) {
                                i = R.id.startButton;
                                ImageView startButton = ViewBindings.findChildViewById(inflate, R.id.startButton);
                                if (startButton != null) {
                                    RelativeLayout root = (RelativeLayout) inflate;
                                    this.binding = new WordGameActivityBinding(root, backButton, background, leftButton, modeImageView, modeLayout, rightButton, startButton);
                                    setContentView(root);
                                    // ✅ Initialize Interstitial Ad
                                    interstitialAd = new MainInterstitial(this, "word_back_click");
                                    // Starts loading under the word_back_click key right away.
                                    // InterstitialCallback is attached after the load call.
                                    interstitialAd.loadInterstitial(this, "word_back_click");
                                    interstitialAd.setInterstitialCallback(new InterstitialCallback(this));




                                    // One ModeController is shared by both side-button listeners,
                                    // so both work through the same instance. The trailing 0 or 1
                                    // picks which action each listener runs.
                                    ModeController modeController = new ModeController(this);
                                    binding.rightButton.setOnClickListener(new ModeClickListener( modeController, this, 0));
                                    binding.leftButton.setOnClickListener(new ModeClickListener( modeController, this, 1));
                                    // Back and start use the same listener class, told apart by
                                    // the trailing 0 and 1.
                                    binding.backButton.setOnClickListener(new NavigationClickListener(this, 0));
                                    binding.startButton.setOnClickListener(new NavigationClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String format = "Missing required view with ID: ";
        String concat = format.concat(inflate.getResources().getResourceName(i));
        // Thrown when any required view is absent, naming its resource. For example, the message
        // names the start button id if startButton is missing.
        throw new NullPointerException(concat);
    }


}
