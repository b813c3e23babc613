// Ads SDK stand-in: a flag with its value.
package app.config.state;

public class er<T> {
    public final T a;

    public er(T a) {
        this.a = a;
    }
}
