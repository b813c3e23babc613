// Ads SDK stand-in: its native ad loader. A load is only logged.
package app.config.state;

import android.os.RemoteException;
import android.util.Log;

public class gq {
    public gq(hq loader) {
    }

    public void R(up request) throws RemoteException {
        Log.d("Ads", "native ad requested");
    }
}
