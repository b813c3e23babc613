// Stand-in for the ads SDK (no network, serves no real ads): the status of a session without initialisation.
package app.config.state;

import c.c.b.a.a.v.b_2;

public class yp extends b_2 {
    public yp(aq manager) {
    }
}
