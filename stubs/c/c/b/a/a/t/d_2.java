// Ads SDK stand-in: its NativeAdOptions and NativeAdOptions.Builder.
package c.c.b.a.a.t;

import c.c.b.a.a.r;

public class d_2 {
    public final r e;

    public d_2(a_2 builder) {
        e = builder.e;
    }

    public static class a_2 {
        public r e;
    }
}
