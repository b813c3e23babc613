// Ads SDK stand-in: completes initialisation: every queued listener is called once.
package app.config.state;

import c.c.b.a.a.v.c_2;

public class zp implements Runnable {
    public final aq manager;

    public zp(aq manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.c_4) {
            manager.e = false;
            manager.f = true;
            for (c_2 listener : manager.b_4) {
                listener.a(manager.c());
            }
            manager.b_4.clear();
        }
    }
}
