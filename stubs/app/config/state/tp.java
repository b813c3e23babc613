// Ads SDK stand-in: its request builder and configuration.
package app.config.state;

import java.util.ArrayList;
import java.util.List;

public class tp {
    public final List<String> d = new ArrayList<>();
}
