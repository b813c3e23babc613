// Ads SDK stand-in: its FullScreenContentCallback.
package c.c.b.a.a;

public abstract class k {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
