// Stand-in for the file picker library's Configurations and its Builder.
package c.d.a.c;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final boolean[] flags;
    public final int maxSelection;

    public a_2(b_2 builder, Object unused) {
        this(new boolean[]{builder.a, builder.b, builder.c, builder.d, builder.e, builder.f}, builder.g);
    }

    a_2(boolean[] flags, int maxSelection) {
        this.flags = flags;
        this.maxSelection = maxSelection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(this.flags);
        dest.writeInt(maxSelection);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.createBooleanArray(), in.readInt());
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
