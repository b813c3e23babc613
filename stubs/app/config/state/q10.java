// Stand-in for the ads SDK (no network, serves no real ads): its mediation adapter creator.
package app.config.state;

public class q10 {
}
