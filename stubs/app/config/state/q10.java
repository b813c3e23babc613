// Ads SDK stand-in: its mediation adapter creator.
package app.config.state;

public class q10 {
}
