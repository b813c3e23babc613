// Ads SDK stand-in: wraps an AdListener.
package app.config.state;

import c.c.b.a.a.c_2;

public class em {
    public em(c_2 listener) {
    }
}
