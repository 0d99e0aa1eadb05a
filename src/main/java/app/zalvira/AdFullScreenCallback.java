package app.zalvira;

import K1.w_2;

import android.util.Log;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import i2.o_2;

/**
 * Dismissal and a show failure both clear pendingAdData. Showing the ad only logs.
 */
public final class AdFullScreenCallback extends w_2 {
	public final StepByStepActivity activity;

	public AdFullScreenCallback(StepByStepActivity activity) {

		this.activity = activity;
	}

	@Override
	public void a() {
		Log.d("TAG", "Ad was dismissed.");
		activity.pendingAdData = null;
	}

	@Override
	public void c(o_2 adError) {
		Log.d("TAG", "Ad failed to show.");
		activity.pendingAdData = null;
	}

	@Override
	public void e() {
		Log.d("TAG", "Ad showed fullscreen content.");
	}
}
