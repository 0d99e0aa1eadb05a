// Stand-in for InterstitialAd.load: this machine has no ad server, so a load reports no fill on the main
// thread, unless a test has put an ad into fill, which the next load delivers.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoader {
    public static int requests;
    public static InterstitialAd fill;

    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        requests++;
        InterstitialAd ad = fill;
        fill = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No fill."));
            }
        });
    }
}
