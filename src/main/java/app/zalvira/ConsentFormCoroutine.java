package app.zalvira;

import kotlin.Unit;
import app.coroutine.FunctionLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.tasks.DispatchRunnable;

import R1.Q0_2;

import kotlin.jvm.functions.Function2;

import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs from ConsentResultHandler. It initialises through Q0_2.d().e and then queues DispatchRunnable on the
 * UI thread.
 */
public final class ConsentFormCoroutine extends FunctionLambda implements Function2<Object, Object, Object> {
	public final StepByStepActivity activity;

	public ConsentFormCoroutine(StepByStepActivity activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}

	public final Continuation create(Object value, Continuation completion) {

		return new ConsentFormCoroutine(activity, completion);
	}

	public final Object invoke(Object value, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) value;

		Unit unitResult = Unit.INSTANCE;
		Continuation coroutine = (Continuation) continuation;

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

		return Unit.INSTANCE;
	}
}
