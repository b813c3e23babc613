// Stand-in for the ads SDK (no network, serves no real ads): its FullScreenContentCallback.
package c.c.b.a.a;

public abstract class k {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
