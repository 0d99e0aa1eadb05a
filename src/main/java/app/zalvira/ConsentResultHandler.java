/*
 * Called when consent gathering ends. It logs any error, starts ConsentFormCoroutine on the IO
 * dispatcher at most once per activity when ads may be requested, and refreshes the options menu
 * when privacy options are required.
 */
package app.zalvira;

import android.util.Log;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import app.coroutine.Launcher;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentResultHandler {
	public final StepByStepActivity activity;

	public ConsentResultHandler(StepByStepActivity activity) {
		this.activity = activity;
	}

	public final void onConsentResult(p3.f_2 consentError) {

		StepByStepActivity stepByStepActivity = activity;
		Intrinsics.checkNotNullParameter(stepByStepActivity, "this$0");

		if (consentError != null) {
			Log.w("TAG", consentError.a + ": " + consentError.b);
		}

		L4.GoogleMobileAdsConsentManager consentManager = stepByStepActivity.googleMobileAdsConsentManager;

		// An unset consent manager throws here, so the activity must assign it before any consent
		// result arrives.
		if (consentManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
			throw null;
		}

		boolean canRequestAds = consentManager.canRequestAds();

		AtomicBoolean hasAttemptedLoading = stepByStepActivity.adRequestStarted;

		// getAndSet(true) returns the old value. The first call with canRequestAds true flips
		// false to true and launches; later calls see true and skip. If canRequestAds is false,
		// short-circuiting leaves the flag unset, so a later call can still launch.
		if (canRequestAds && !(hasAttemptedLoading.getAndSet(true))) {
			Launcher.launch(Launcher.scopeOf(Dispatchers.getIO()), new ConsentFormCoroutine(stepByStepActivity, null));
		}

		L4.GoogleMobileAdsConsentManager consentManagerAgain = stepByStepActivity.googleMobileAdsConsentManager;

		if (consentManagerAgain == null) {
			Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
			throw null;
		}

		if (consentManagerAgain.isPrivacyOptionsRequired()) {
			// Invalidating the menu makes the activity rebuild it, so the privacy options item can
			// appear.
			stepByStepActivity.invalidateOptionsMenu();
		}
	}
}
