package app.database;

import app.coroutine.Done;
import app.coroutine.FunctionLambda;
import kotlin.ResultKt;
import app.coroutine.ResumeHandle;
import app.coroutine.TaskScope;

import app.messaging.WriteMessage;

import android.util.Log;

public final class OpenCallbackJob extends FunctionLambda implements WriteMessage {
    public final DatabaseOpenCallback owner;

    public OpenCallbackJob(DatabaseOpenCallback databaseOpenCallback, ResumeHandle continuation) {
        super(2, continuation);
        this.owner = databaseOpenCallback;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new OpenCallbackJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy made by create rather than this instance, and always returns Done
        // whatever invokeSuspend returns.
        OpenCallbackJob openCallbackJob = (OpenCallbackJob) create((TaskScope) obj, (ResumeHandle) obj2);
        Done unit = Done.INSTANCE;
        openCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scope is non-null here when launched from DatabaseOpenCallback.onOpen, which
        // launches only with a non-null scope.
        Log.e("DataBaseTest", this.owner.scope.toString());
        return Done.INSTANCE;
    }
}
