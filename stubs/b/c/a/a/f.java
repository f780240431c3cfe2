// Stand-in for the Android Image Cropper library (not served here): its crop options, under
// the shortened name the code uses.
package b.c.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f implements Parcelable {
    /** Whether the crop may zoom in on its own. */
    public boolean j_2;
    /** When the guidelines show. */
    public CropImageView.d e = CropImageView.d.ON_TOUCH;

    public f() {
    }

    /** Checks the options; an option without a value is refused. */
    public void a() {
        if (e == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(j_2 ? 1 : 0);
        dest.writeInt(e.ordinal());
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel source) {
            f options = new f();
            options.j_2 = source.readInt() == 1;
            options.e = CropImageView.d.values()[source.readInt()];
            return options;
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}
