// Ads SDK stand-in: its client API and remote settings manager. b() posts the completion.
package app.config.state;

import android.os.RemoteException;

public class hn {
    public zp callback;

    public void u2(zp callback) throws RemoteException {
        this.callback = callback;
    }

    public void c2(q10 adapterCreator) throws RemoteException {
    }

    public void b() throws RemoteException {
        gb0.a.post(callback);
    }

    public void Z1(String appId, c.c.b.a.c.b_2<?> context) throws RemoteException {
    }
}
