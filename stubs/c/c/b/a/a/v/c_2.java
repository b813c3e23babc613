// Stand-in for the ads SDK (no network, serves no real ads): its OnInitializationCompleteListener.
package c.c.b.a.a.v;

public interface c_2 {
    void a(b_2 initializationStatus);
}
