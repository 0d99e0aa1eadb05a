// Stand-in for UMP's ConsentInformation. This machine has no consent server: an update reports that
// consent is not required, after which ads may be requested.
package z2;

import android.app.Activity;

public final class c0_2 {
    public final o_2 c;
    public final Object e = new Object();
    public boolean g;
    public p3.e_2 h;
    public final h0_2 b = new h0_2();

    public c0_2(o_2 forms) {
        this.c = forms;
    }

    /** canRequestAds */
    public boolean a() {
        return c.c.get() == p3.d_2.NOT_REQUIRED;
    }

    /** getPrivacyOptionsRequirementStatus */
    public p3.d_2 b() {
        p3.d_2 status = c.c.get();
        return status == null ? p3.d_2.UNKNOWN : status;
    }

    /** Whether an update has been requested. */
    public boolean c() {
        return h != null;
    }

    /** requestConsentInfoUpdate: the result reaches onSuccess on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, p3.e_2 parameters, Runnable onSuccess) {
        h = parameters;
        c.c.set(p3.d_2.NOT_REQUIRED);
        H_2.a.post(onSuccess);
    }
}
