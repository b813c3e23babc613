// Stand-in for the ads SDK (no network, serves no real ads): its client.
package app.config.state;

public class jn {
    public static final jn a = new jn();
    public final hn c = new hn();
}
