// Stand-in for the ads SDK (no network, serves no real ads): its AdRequest and AdRequest.Builder.
package c.c.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
