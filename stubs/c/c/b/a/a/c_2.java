// Stand-in for the ads SDK (no network, serves no real ads): its AdListener.
package c.c.b.a.a;

public class c_2 {
    public void D() {
    }

    public void b() {
    }

    public void c(l loadAdError) {
    }

    public void e() {
    }

    public void g() {
    }
}
