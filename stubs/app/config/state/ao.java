// Ads SDK stand-in: its native ad loader builder.
package app.config.state;

import android.os.RemoteException;

public class ao {
    public void W2(t40 listener) throws RemoteException {
    }

    public void f3(pt options) throws RemoteException {
    }

    public void c1(em listener) throws RemoteException {
    }

    public gq b() throws RemoteException {
        return new gq(new hq());
    }
}
