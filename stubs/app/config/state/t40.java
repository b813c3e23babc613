// Ads SDK stand-in: wraps a native ad loaded listener.
package app.config.state;

import c.c.b.a.a.z.b_2;

public class t40 {
    public t40(b_2.c_2 listener) {
    }
}
