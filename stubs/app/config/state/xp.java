// Ads SDK stand-in: hands the settings manager's status to one listener.
package app.config.state;

import c.c.b.a.a.v.c_2;

public class xp implements Runnable {
    public final aq manager;
    public final c_2 listener;

    public xp(aq manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
