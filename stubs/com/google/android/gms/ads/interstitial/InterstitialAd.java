// Stand-in for the Mobile Ads InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
