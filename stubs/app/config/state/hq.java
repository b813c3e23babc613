// Ads SDK stand-in: its empty loader.
package app.config.state;

public class hq {
}
