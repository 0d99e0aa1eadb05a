/*
 * Dispatches a consent result by kind. Kind 0 casts the payload to the activity and toasts the
 * message text only when the message is non-null. Any other kind casts it to ConsentResultHandler
 * and forwards the message, null included. A payload that does not match its kind throws
 * ClassCastException.
 */
package app.zalvira;

import android.widget.Toast;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback implements p3.a_2 {
	public final int kind;
	public final Object payload;

	public ConsentCallback(int kind, Object payload) {
		this.kind = kind;

		this.payload = payload;
	}

	public final void a(p3.f_2 message) {
		Object payload = this.payload;

		switch (this.kind) {
			case 0: {
				StepByStepActivity activity = (StepByStepActivity) payload;

				Intrinsics.checkNotNullParameter(activity, "$activity");

				if (message != null) {
					String contentMessage = message.b;

					Toast toast = Toast.makeText(activity, contentMessage, Toast.LENGTH_SHORT);
					toast.show();
				}

				break;
			}

			default:
				ConsentResultHandler activity = (ConsentResultHandler) payload;

				Intrinsics.checkNotNullParameter(activity, "$onConsentGatheringCompleteListener");
				activity.onConsentResult(message);
		}
	}
}
