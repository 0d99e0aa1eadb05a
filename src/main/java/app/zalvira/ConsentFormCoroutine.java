package app.zalvira;

import O4.t_2;

import R1.Q0_2;

import Y4.p_2;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import h5.x_2;

/**
 * Runs from ConsentResultHandler. It initialises through Q0_2.d().e and then queues c.l_2 on the
 * UI thread.
 */
public final class ConsentFormCoroutine extends U4.g_2 implements p_2 {
	public final StepByStepActivity activity;

	public ConsentFormCoroutine(StepByStepActivity activity, S4.e_2 e_2) {
		super(2, e_2);
		this.activity = activity;
	}

	public final S4.e_2 a(Object value, S4.e_2 completion) {

		return new ConsentFormCoroutine(activity, completion);
	}

	public final Object e(Object value, Object continuation) {
		x_2 coroutineScope = (x_2) value;

		t_2 unitResult = t_2.a;
		S4.e_2 coroutine = (S4.e_2) continuation;

		// Each call builds a fresh instance through a and runs i on it with the unit value.
		ConsentFormCoroutine result = (ConsentFormCoroutine) a(coroutineScope, coroutine);
		result.i(unitResult);

		return unitResult;
	}

	public final Object i(Object parameters) {
		t3.b_2.j(parameters);

		InitializationListener gmaSDKListener = new InitializationListener();

		Q0_2 consentForm = Q0_2.d();

		StepByStepActivity activity = this.activity;
		consentForm.e(activity, gmaSDKListener);

		// runOnUiThread puts c.l_2 on the main thread, whichever thread i runs on.
		Runnable task = new c.l_2(21, activity);
		activity.runOnUiThread(task);

		return t_2.a;
	}
}
