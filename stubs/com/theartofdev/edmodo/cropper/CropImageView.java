// Stand-in for the Android Image Cropper library (not served here): the names its options and
// result use.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop guidelines show. */
    public enum d {
        OFF,
        ON_TOUCH,
        ON
    }

    /** A crop's result: c is the cropped image's uri. */
    public static class b_2 {
        public android.net.Uri c;
    }
}
