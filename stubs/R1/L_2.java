// Stand-in for the Mobile Ads SDK's remote interstitial: N0 sets its full-screen content callback.
package R1;

import android.os.RemoteException;

public interface L_2 {
    void N0(t_2 callback) throws RemoteException;
}
