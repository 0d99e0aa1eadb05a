/*
 * Coroutine body launched from DatabaseOpenCallback.onOpen; create binds a new copy to the same
 * owner, and invokeSuspend logs the owner's scope as an error-level entry under the tag
 * DataBaseTest.
 */
package app.database;

import kotlin.Unit;
import app.coroutine.FunctionLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import android.util.Log;

public final class OpenCallbackJob extends FunctionLambda implements Function2<Object, Object, Object> {
    public final DatabaseOpenCallback owner;

    public OpenCallbackJob(DatabaseOpenCallback databaseOpenCallback, Continuation continuation) {
        super(2, continuation);
        this.owner = databaseOpenCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenCallbackJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy made by create rather than this instance, and always returns Unit
        // whatever invokeSuspend returns.
        OpenCallbackJob openCallbackJob = (OpenCallbackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openCallbackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; when launched from
        // DatabaseOpenCallback the scope used by toString below has already been checked non-null.
        ResultKt.throwOnFailure(obj);
        Log.e("DataBaseTest", this.owner.scope.toString());
        return Unit.INSTANCE;
    }
}
