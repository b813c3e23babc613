// Ads SDK stand-in: its client.
package app.config.state;

public class jn {
    public static final jn a = new jn();
    public final hn c = new hn();
}
