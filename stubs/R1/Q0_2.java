// Stand-in for the Mobile Ads SDK's singleton: initialisation (e) and the ad-inspector client f with its
// closed-listener g.
package R1;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Q0_2 {
    private static final Q0_2 instance = new Q0_2();
    public final Object e = new Object();
    public i0_2 f;
    public Object g;
    public boolean initialized;

    public static Q0_2 d() {
        return instance;
    }

    public void e(Context context, OnInitializationCompleteListener listener) {
        synchronized (e) {
            initialized = true;
        }
        listener.onInitializationComplete(null);
    }
}
