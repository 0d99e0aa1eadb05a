/*
 * Handles the ad loader's callback. By kind, it casts the holder's binding to the large or the
 * small row, fills that row's two text views and attaches the ad to the row's NativeAdView.
 */
package handlers;

import android.widget.TextView;

import app.origami.ui.AdHolder;
import bindings.NativeAdBinding;
import bindings.SharedBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows a loaded native ad in its row: kind 23 the large row (NativeAdBinding), 24 the small one (SharedBinding). */
public final class AdEventHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AdHolder holder;

    public AdEventHandler(int kind, AdHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Any kind other than 23, not only 24, takes the small-row branch. A binding of the other
        // type throws ClassCastException.
        if (kind == 23) {
            NativeAdBinding binding = (NativeAdBinding) holder.binding;
            show(ad, (NativeAdView) binding.adView, (TextView) binding.headline, (TextView) binding.callToAction);
        } else {
            SharedBinding binding = (SharedBinding) holder.binding;
            show(ad, (NativeAdView) binding.adView, (TextView) binding.primary, (TextView) binding.secondary);
        }
    }

    /**
     * In the small row, primary and secondary serve as headline and call-to-action. setNativeAd
     * comes last, after the asset views are registered on adView.
     */
    private static void show(NativeAd ad, NativeAdView adView, TextView headline, TextView callToAction) {
        headline.setText(ad.getHeadline());
        callToAction.setText(ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
    }
}
