package app.zalvira;

import app.coroutine.Done;
import app.coroutine.FunctionLambda;
import kotlin.ResultKt;
import app.coroutine.ResumeHandle;
import app.tasks.DispatchRunnable;

import R1.Q0_2;

import app.messaging.WriteMessage;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs from ConsentResultHandler. It initialises through Q0_2.d().e and then queues DispatchRunnable on the
 * UI thread.
 */
public final class ConsentFormCoroutine extends FunctionLambda implements WriteMessage {
	public final StepByStepActivity activity;

	public ConsentFormCoroutine(StepByStepActivity activity, ResumeHandle e_2) {
		super(2, e_2);
		this.activity = activity;
	}

	public final ResumeHandle create(Object value, ResumeHandle completion) {

		return new ConsentFormCoroutine(activity, completion);
	}

	public final Object invoke(Object value, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) value;

		Done unitResult = Done.INSTANCE;
		ResumeHandle coroutine = (ResumeHandle) continuation;

		// Each call builds a fresh instance through create and runs invokeSuspend on it with the unit value.
		ConsentFormCoroutine result = (ConsentFormCoroutine) create(coroutineScope, coroutine);
		result.invokeSuspend(unitResult);

		return unitResult;
	}

	public final Object invokeSuspend(Object parameters) {
		ResultKt.throwOnFailure(parameters);

		InitializationListener gmaSDKListener = new InitializationListener();

		Q0_2 consentForm = Q0_2.d();

		StepByStepActivity activity = this.activity;
		consentForm.e(activity, gmaSDKListener);

		// runOnUiThread puts DispatchRunnable on the main thread, whichever thread invokeSuspend runs on.
		Runnable task = new DispatchRunnable(21, activity);
		activity.runOnUiThread(task);

		return Done.INSTANCE;
	}
}
