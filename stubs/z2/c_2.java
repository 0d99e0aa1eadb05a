// Stand-in for UMP's component graph: f provides the consent-form manager, l the consent information.
package z2;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;
    public final Object f;
    public final Object l;

    private c_2() {
        o_2 forms = new o_2();
        f = new Y_2(forms);
        l = new Y_2(new c0_2(forms));
    }

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
