// Stand-in for Glide (its dependencies are not served here): loads an image uri into an
// ImageView through the view's own uri loading.
package com.bumptech.glide;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

public class Glide {
    private Uri uri;

    public static Glide with(View view) {
        return new Glide();
    }

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public void into(ImageView view) {
        // Sets the image at once on this thread, unlike Glide, which loads asynchronously.
        view.setImageURI(uri);
    }
}
