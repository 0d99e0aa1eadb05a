// Stand-in for UMP's consent-information update request task.
package N;

import android.app.Activity;

public final class j0_2 implements Runnable {
    private final Activity activity;
    private final p3.e_2 parameters;
    private final z2.v_2 success;

    /**
     * The failure listener, kind and flags are ignored here, whereas UMP reports a failed consent
     * update to its failure listener.
     */
    public j0_2(z2.h0_2 updater, Activity activity, p3.e_2 parameters, z2.v_2 success, m2.t_2 failure, int kind, int flags) {
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
    }

    @Override
    public void run() {
        success.a.requestConsentInfoUpdate(activity, parameters, success);
    }
}
