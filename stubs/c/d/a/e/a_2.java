// Stand-in for the file picker library's MediaFile: the picked file's path is in l.
package c.d.a.e;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final String l;

    public a_2(String l) {
        this.l = l;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path is parcelled; the library's MediaFile carries more fields.
        dest.writeString(l);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
