// Ads SDK stand-in: its AdListener.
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
