/*
 * Handles the step screen's popup menu. The consent item shows the privacy options form through
 * the consent SDK and reports the outcome to ConsentCallback. The ad-inspector item opens the ad
 * inspector and reports back through ConsentResultHandler. Unknown item ids return false, so the
 * menu can pass them on.
 */
package app.zalvira;

import N.j0_2;

import R1.O0_2;
import R1.Q0_2;
import R1.i0_2;
import R1.n_2;
import R1.r_2;

import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import m2.t_2;

import z2.H_2;
import z2.Y_2;
import z2.c0_2;
import z2.h0_2;
import z2.m_2;
import z2.o_2;
import z2.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class AdMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
	public final StepByStepActivity stepActivity;
	public final StepByStepActivity activity;

	public AdMenuItemClickListener(StepByStepActivity stepActivity, StepByStepActivity activity) {
		this.stepActivity = stepActivity;
		this.activity = activity;
	}

	public final boolean onMenuItemClick(MenuItem item) {
		StepByStepActivity stepActivity = this.stepActivity;
		StepByStepActivity activity = this.activity;

		Intrinsics.checkNotNullParameter(stepActivity, "this$0");
		Intrinsics.checkNotNullParameter(activity, "$activity");

		boolean itemHandled = false;
		int itemId = item.getItemId();

		if (itemId != R.id.ad_inspector_item) {
			if (itemId != R.id.popup_consent_dialog) {
				return itemHandled;
			}

			// The consent manager is not used below, but it must be set; otherwise an exception is
			// thrown before any form work starts.
			if (stepActivity.googleMobileAdsConsentManager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
				throw null;
			}

			// Kind 0 makes the callback show a toast with the error text whenever one arrives.
			ConsentCallback listener = new ConsentCallback(0, activity);

			Y_2 formInfoBody = (Y_2) z2.c_2.c(activity).f;
			o_2 consentForm = (o_2) formInfoBody.a();

			consentForm.getClass();
			H_2.a();

			Y_2 updateInfoBody = (Y_2) z2.c_2.c(activity).l;
			c0_2 consentInfo = (c0_2) updateInfoBody.a();

			// With no consent info, the listener is posted through H_2.a with code 0, so it runs
			// later and not inside this call.
			if (consentInfo == null) {
				H_2.a.post(new m_2(listener, 0));

			} else {
				Object isConsentInfoUpdated = consentInfo.c.c.get();

				// The form path runs when update info is already present or consent is not
				// required. Otherwise code 1 is posted and a retry may be started.
				if (isConsentInfoUpdated != null || consentInfo.b() == p3.d_2.NOT_REQUIRED) {
					if (consentInfo.b() == p3.d_2.NOT_REQUIRED) {
						H_2.a.post(new m_2(listener, 2));

					} else {
						z2.k_2 consentPopup = (z2.k_2) consentForm.d.get();

						// With no popup object stored, code 3 is posted. Otherwise the popup is
						// shown, then a task runs on the form's executor.
						if (consentPopup == null) {
							H_2.a.post(new m_2(listener, 3));

						} else {
							consentPopup.a(activity, listener);

							i.a_2 task = new i.a_2(24, consentForm);
							consentForm.b.execute(task);
						}
					}
				} else {
					H_2.a.post(new m_2(listener, 1));

					// A retry starts only when consentInfo.c() is true and flag g is still false.
					// g is set under lock e before the request task goes to the executor.
					if (consentInfo.c()) {
						boolean retryRequestInProgress;

						synchronized (consentInfo.e) {
							retryRequestInProgress = consentInfo.g;
						}

						if (!retryRequestInProgress) {
							synchronized (consentInfo.e) {
								consentInfo.g = true;
							}

							p3.e_2 requestParameters = consentInfo.h;

							v_2 successListener = new v_2(consentInfo);
							t_2 failureListener = new t_2(4, consentInfo);

							h0_2 consentRequestParametersHandler = consentInfo.b;
							consentRequestParametersHandler.getClass();

							j0_2 requestTask = new j0_2(consentRequestParametersHandler, activity, requestParameters, successListener, failureListener, 3, 0);
							consentRequestParametersHandler.c.execute(requestTask);

							// Returning here skips the warning below, which is logged only when no
							// retry was started.
							return true;
						}
					}

					boolean consentInfoUpdateHasBeenCalled = consentInfo.c();
					boolean retryRequestIsInProgress;

					synchronized (consentInfo.e) {
						retryRequestIsInProgress = consentInfo.g;
					}

					String errorMessage = "Retry request is not executed. consentInfoUpdateHasBeenCalled="
						+ consentInfoUpdateHasBeenCalled + ", retryRequestIsInProgress="
						+ retryRequestIsInProgress;

					Log.w("UserMessagingPlatform", errorMessage);
				}
			}

			// The item counts as handled even when the form could not be shown.
			return true;

		} else {
			ConsentResultHandler listener = new ConsentResultHandler(activity);

			Q0_2 consentForm = Q0_2.d();

			Object lock = consentForm.e;
			synchronized (lock) {
				// The inspector object is built once, under lock e, and reused. The listener in g
				// is replaced on every click.
				if (consentForm.f == null) {
					android.support.v4.media.b_2 bHead = r_2.f.b;
					n_2 inspectorBody = new n_2(bHead, activity);
					i0_2 inspector = (i0_2) inspectorBody.d(activity, false);
					consentForm.f = inspector;
				}

				consentForm.g = listener;

				try {
					consentForm.f.j3(new O0_2(0));
					return true;

				} catch (RemoteException error) {
					// A RemoteException logs the failure and shows a toast in the listener's
					// activity, and the method still returns true below.
					V1.g_2.d("Unable to open the ad inspector.");

					StepByStepActivity inspectorActivity = listener.activity;
					Intrinsics.checkNotNullParameter(inspectorActivity, "$activity");

					String message = "Ad inspector had an internal error.";

					Toast toast = Toast.makeText(inspectorActivity, message, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		return true;
	}
}
