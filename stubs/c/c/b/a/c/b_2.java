// Ads SDK stand-in: its object wrapper.
package c.c.b.a.c;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
