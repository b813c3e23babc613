// Stand-in for the file picker library's Configurations and its Builder; only the count of
// pictures to pick travels with it.
package c.d.a.c;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final int maxSelection;

    /**
     * Only the selection count is kept; the builder's flags are dropped, while the library's
     * Configurations carries them all.
     */
    public a_2(b_2 builder, Object unused) {
        maxSelection = builder.g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxSelection);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            b_2 builder = new b_2();
            builder.g = in.readInt();
            return new a_2(builder, null);
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public static class b_2 {
        public boolean a;
        public boolean b;
        public boolean c;
        public boolean d;
        public boolean e;
        public boolean f;
        public int g;
    }
}
