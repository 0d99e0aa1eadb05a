// Stand-in for the Mobile Ads SDK's settings manager: j3 opens the ad inspector.
package R1;

import android.os.RemoteException;

public interface i0_2 {
    void j3(O0_2 closedListener) throws RemoteException;
}
