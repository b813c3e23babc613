// Ads SDK stand-in: its request.
package app.config.state;

public class up {
    public up(tp builder) {
    }
}
