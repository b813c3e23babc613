// Ads SDK stand-in: its AdRequest and AdRequest.Builder.
package c.c.b.a.a;

public class e_2 {
    /**
     * The builder's settings are dropped, unlike the real AdRequest.
     */
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
