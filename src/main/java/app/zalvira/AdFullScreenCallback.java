/*
 * Clears the activity's pendingAdData when the full-screen ad is dismissed or fails to show, so
 * the activity stops holding an ad that is finished. Showing the ad only logs a line.
 */
package app.zalvira;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import com.google.android.gms.ads.AdError;

public final class AdFullScreenCallback extends FullScreenContentCallback {
	public final StepByStepActivity activity;

	public AdFullScreenCallback(StepByStepActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		Log.d("TAG", "Ad was dismissed.");
		activity.pendingAdData = null;
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		Log.d("TAG", "Ad failed to show.");
		activity.pendingAdData = null;
	}

	@Override
	public void onAdShowedFullScreenContent() {
		Log.d("TAG", "Ad showed fullscreen content.");
	}
}
