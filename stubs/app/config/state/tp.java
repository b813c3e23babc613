// Stand-in for the ads SDK (no network, serves no real ads): its request builder and configuration.
package app.config.state;

import java.util.ArrayList;
import java.util.List;

public class tp {
    public final List<String> d = new ArrayList<>();
}
