package com.example.wordgame;

import callbacks.InterstitialCallback;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.s1_2;

import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial;
import com.alvolor.all.speech.text.language.translator.R;

import f.c_2;

import g.e_2;

import game.ModeClickListener;
import game.ModeController;
import game.NavigationClickListener;

import g5.GameMode;

import i.l_2;

import results.ActivityResultHandler;

import yd.Checks;

public final class WordGameActivity extends AppCompatActivity {
    public final c_2 activityLauncher;
    public b_2 binding;
    public MainInterstitial interstitialAd;

    /**
     * registerForActivityResult must run before the activity is started, so the launcher is
     * created during construction.
     */
    public WordGameActivity() {
        c_2 registerForActivityResult = registerForActivityResult(
                new e_2(),
                new ActivityResultHandler(15, this)
        );
        Checks.checkExpression(registerForActivityResult, "registerForActivityResult(...)");
        this.activityLauncher = registerForActivityResult;
    }

    /**
     * Starts at EASY. updateModeIcon picks the icon from this value.
     */
    public GameMode difficulty = GameMode.EASY;

    public static final int initialMode = 0;

    public l_2 lifecycleHelper;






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
            // Any ordinal without a case throws, so a new difficulty level needs its own icon case
            // here.
            default:
                throw new s1_2(0, 0);
        }

        b_2 binding = this.binding;
        // binding is assigned only in onCreate, after every view lookup succeeds. This path never
        // returns normally before that.
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) binding.f).setImageResource(resourceId);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        b_2 wordGameBinding = this.binding;
        if (wordGameBinding != null) {
            ((ImageView) wordGameBinding.c).performClick();
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is LAYOUT_DIRECTION_LTR. It keeps the left and right controls in place even under a
        // right-to-left locale.
        getWindow().getDecorView().setLayoutDirection(0);
        View inflate = getLayoutInflater().inflate(R.layout.word_game_activity, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that is missing.
        int i = R.id.backButton;
        ImageView backButton = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.backButton);
        if (backButton != null) {
            i = R.id.background;
            ImageView background = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.background);
            if (background != null) {
                i = R.id.leftButton;
                ImageView leftButton = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.leftButton);
                if (leftButton != null) {
                    i = R.id.modeImageView;
                    ImageView modeImageView = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.modeImageView);
                    if (modeImageView != null) {
                        i = R.id.modeLayout;
                        LinearLayout modeLayout = (LinearLayout) com.bumptech.glide.c_2.d(inflate, R.id.modeLayout);
                        if (modeLayout != null) {
                            i = R.id.rightButton;
                            ImageView rightButton = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.rightButton);
                            if (rightButton != null) {
                                i = R.id.startButton;
                                ImageView startButton = (ImageView) com.bumptech.glide.c_2.d(inflate, R.id.startButton);
                                if (startButton != null) {
                                    RelativeLayout root = (RelativeLayout) inflate;
                                    this.binding = new b_2(root, backButton, background, leftButton, modeImageView, modeLayout, rightButton, startButton, 1);
                                    setContentView(root);
                                    // ✅ Initialize Interstitial Ad
                                    interstitialAd = new MainInterstitial(this, "word_back_click");
                                    interstitialAd.loadInterstitial(this, "word_back_click");
                                    interstitialAd.setInterstitialCallback(new InterstitialCallback(0, this));




                                    // Both mode listeners share one controller. The last argument
                                    // tells the two listeners apart, as it does for the navigation
                                    // listeners.
                                    ModeController modeController = new ModeController(this);
                                    ((ImageView) binding.h).setOnClickListener(new ModeClickListener( modeController, this, 0));
                                    ((ImageView) binding.e).setOnClickListener(new ModeClickListener( modeController, this, 1));
                                    ((ImageView) binding.c).setOnClickListener(new NavigationClickListener(this, 0));
                                    ((ImageView) binding.i).setOnClickListener(new NavigationClickListener(this, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource whose id is
        // left in i.
        String format = "Missing required view with ID: ";
        String concat = format.concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }


}
