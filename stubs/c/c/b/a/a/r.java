// Ads SDK stand-in: its VideoOptions and VideoOptions.Builder.
package c.c.b.a.a;

public class r {
    public final boolean a;

    public r(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
