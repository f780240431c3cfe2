// Stand-in for the Android Image Cropper library (not served here): its crop options.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** Whether the crop may zoom in on its own. */
    public boolean autoZoomEnabled;
    /** When the guidelines show. */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropImageOptions() {
    }

    /** Checks the options; an option without a value is refused. */
    public void validate() {
        // Only guidelines is checked here; the library's validate checks many more options.
        if (guidelines == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoZoomEnabled ? 1 : 0);
        dest.writeInt(guidelines.ordinal());
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel source) {
            CropImageOptions options = new CropImageOptions();
            options.autoZoomEnabled = source.readInt() == 1;
            options.guidelines = CropImageView.Guidelines.values()[source.readInt()];
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
