// Stand-in for the Android Image Cropper library (not served here): the names its options and
// result use.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    /** When the crop guidelines show. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /** A crop's result: the cropped image's uri. */
    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
