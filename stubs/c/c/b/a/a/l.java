// Stand-in for the ads SDK (no network, serves no real ads): its LoadAdError.
package c.c.b.a.a;

public class l extends a_2 {
}
