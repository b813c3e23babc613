// Stand-in for the ads SDK (no network, serves no real ads): its AdError.
package c.c.b.a.a;

public class a_2 {
    public String b;
}
