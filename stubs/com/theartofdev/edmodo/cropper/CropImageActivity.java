// Stand-in for the Android Image Cropper library (not served here): the crop screen. It takes
// the whole image as the crop and returns its uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(getClassLoader());
        CropImage.ActivityResult result = new CropImage.ActivityResult(bundle.<Uri>getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        finish();
    }
}
