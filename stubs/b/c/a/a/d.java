// Stand-in for the Android Image Cropper library (not served here): the crop screen's result,
// under the shortened name the code uses.
package b.c.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class d extends CropImageView.b_2 implements Parcelable {

    public d() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
    }

    public static final Creator<d> CREATOR = new Creator<d>() {
        @Override
        public d createFromParcel(Parcel source) {
            d result = new d();
            result.c = source.readParcelable(Uri.class.getClassLoader());
            return result;
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };
}
