// Ads SDK stand-in: the status of a session without initialisation.
package app.config.state;

import c.c.b.a.a.v.b_2;

public class yp extends b_2 {
    public yp(aq manager) {
    }
}
