// Ads SDK stand-in: its client holder, with the flag reader.
package app.config.state;

public class ln {
    public static final ln a = new ln();
    public final mr d = new mr();
}
