// Stand-in for the ads SDK (no network, serves no real ads): wraps an AdListener.
package app.config.state;

import c.c.b.a.a.c_2;

public class em {
    public em(c_2 listener) {
    }
}
