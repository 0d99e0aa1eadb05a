// Stand-in for UMP's ConsentForm: this machine has no form to show, so showing reports a dismissal.
package z2;

import android.app.Activity;

public final class k_2 {
    public void a(Activity activity, p3.a_2 listener) {
        listener.a(null);
    }
}
