// Stand-in for the ads SDK (no network, serves no real ads): its request.
package app.config.state;

public class up {
    public up(tp builder) {
    }
}
