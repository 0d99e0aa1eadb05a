// Stand-in for InterstitialAd.load: this machine has no ad server, so a load reports no fill on the main
// thread, unless a test has put an ad into fill, which the next load delivers.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

public final class InterstitialLoader {
    public static int requests;
    public static W1.PendingAdData fill;

    public static void load(Activity activity, String adUnitId, AdRequest request, W1.b_2 callback) {
        requests++;
        W1.PendingAdData ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.d(ad);
            } else {
                callback.b(new K1.m_2("No fill."));
            }
        });
    }
}
