// Stand-in for the Mobile Ads SDK's wrapper of a FullScreenContentCallback.
package R1;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class t_2 {
    public final FullScreenContentCallback a;

    public t_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
