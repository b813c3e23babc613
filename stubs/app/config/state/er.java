// Stand-in for the ads SDK (no network, serves no real ads): a flag with its value.
package app.config.state;

public class er<T> {
    public final T a;

    public er(T a) {
        this.a = a;
    }
}
