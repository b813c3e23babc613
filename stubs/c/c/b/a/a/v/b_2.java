// Stand-in for the ads SDK (no network, serves no real ads): its InitializationStatus.
package c.c.b.a.a.v;

public class b_2 {
}
