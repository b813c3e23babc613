// Stand-in for the ads SDK (no network, serves no real ads): its empty loader.
package app.config.state;

public class hq {
}
