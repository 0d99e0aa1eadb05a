/*
 * Receives the interstitial load result for the step activity. A failure clears pendingAdData. A
 * success stores the ad, attaches an AdFullScreenCallback and shows the ad at once. Both outcomes
 * reset consentChecked to false.
 */
package app.zalvira;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import R1.L_2;
import R1.t_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.gb;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	public final StepByStepActivity activity;

	public InterstitialLoadCallback(StepByStepActivity activity) {

		this.activity = activity;
	}

	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		String error = loadAdError.getMessage();

		Log.d("TAG", error);
		StepByStepActivity activity = this.activity;

		activity.pendingAdData = null;
		activity.consentChecked = false;
	}

	public final void onAdLoaded(InterstitialAd interstitialAd) {

		Log.d("TAG", "Ad was loaded.");
		StepByStepActivity activity = this.activity;

		activity.pendingAdData = interstitialAd;
		activity.consentChecked = false;

		AdFullScreenCallback dismissListener = new AdFullScreenCallback(activity);
		gb ad = (gb) interstitialAd;

		try {
			// If ad.c is null, no dismiss callback is attached, but the ad is still shown below.
			L_2 remoteAd = ad.c;

			if (remoteAd != null) {
				remoteAd.N0(new t_2(dismissListener));
			}

		} catch (RemoteException remoteException) {
			String message = "#007 Could not call remote method.";

			// A RemoteException is only logged, and execution continues to show the ad.
			V1.g_2.i(message, remoteException);
		}

		StepByStepActivity showActivity = activity;
		// pendingAdData holds the ad stored above, so it is non-null unless another callback
		// cleared it in between.
		InterstitialAd adToShow = activity.pendingAdData;

		if (adToShow != null) {
			adToShow.show(showActivity);
		}
	}
}
