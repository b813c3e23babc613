// Stand-in for the cropper library's CropImageOptions.
package c.g.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f implements Parcelable {
    public boolean Q;
    public boolean j_2;
    public boolean n;
    public CropImageView.d_2 f;

    public void a() {
        // Only the guidelines are checked here; the library's own check covers many more settings.
        if (f == null) {
            throw new IllegalArgumentException("guidelines must be set");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{Q, j_2, n});
        dest.writeString(f.name());
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            f options = new f();
            boolean[] values = in.createBooleanArray();
            options.Q = values[0];
            options.j_2 = values[1];
            options.n = values[2];
            options.f = CropImageView.d_2.valueOf(in.readString());
            return options;
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}
