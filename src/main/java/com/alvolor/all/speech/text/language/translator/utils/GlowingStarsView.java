/*
 * Custom Android view with overridden drawing and resize hooks, each of which calls the base View
 * handling first.
 */
package com.alvolor.all.speech.text.language.translator.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GlowingStarsView extends View {
    /**
     * Nested star type with no fields or methods.
     */
    public static class Star {
    }

    /**
     * The two-argument constructor is the one the layout inflater calls when this view is declared
     * in XML.
     */
    public GlowingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        System.currentTimeMillis();
        throw null;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Receives the new and previous width and height in pixels each time layout changes the
        // view's size.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        throw null;
    }
}
