// Stand-in for the Mobile Ads interstitial: showing reports to its full-screen callback; dismiss() is the
// user closing it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import R1.L_2;
import R1.t_2;

public class gb extends InterstitialAd implements L_2 {
    public final L_2 c = this;
    public t_2 callback;
    public boolean shown;

    @Override
    public void N0(t_2 callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.a.onAdShowedFullScreenContent();
        }
    }

    public void dismiss() {
        if (callback != null) {
            callback.a.onAdDismissedFullScreenContent();
        }
    }
}
