// Stand-in for the Mobile Ads NativeAd: the texts an ad row shows, and the listener told of a loaded ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;
    private final String callToAction;

    public NativeAd(String headline, String callToAction) {
        this.headline = headline;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
