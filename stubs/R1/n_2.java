// Stand-in for the Mobile Ads SDK's call that creates the settings manager; this machine has no ad
// inspector service, so opening the inspector fails with a RemoteException.
package R1;

import android.app.Activity;
import android.os.RemoteException;

public final class n_2 {
    public n_2(android.support.v4.media.b_2 creator, Activity activity) {
    }

    public Object d(Activity activity, boolean remote) {
        return (i0_2) listener -> {
            throw new RemoteException("No ad inspector service.");
        };
    }
}
