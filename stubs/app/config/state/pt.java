// Ads SDK stand-in: wraps native ad options.
package app.config.state;

import c.c.b.a.a.t.d_2;

public class pt {
    public pt(d_2 options) {
    }
}
