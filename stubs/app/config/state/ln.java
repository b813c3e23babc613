// Stand-in for the ads SDK (no network, serves no real ads): its client holder, with the flag reader.
package app.config.state;

public class ln {
    public static final ln a = new ln();
    public final mr d = new mr();
}
