// Stand-in for the Play services tasks listener entry. kind picks the DispatchTask run when the task completes:
// 8/9 continuations (listener is a ContinuationRunner), 10 completion, 11 failure, 12 success (target is the lock,
// listener the callback), 13 success continuation (target the continuation, listener the task it completes),
// 0 a cancel listener.
package tasks;

import java.util.concurrent.Executor;

public class ListenerEntry implements TaskCallback, SuccessCallback, FailureCallback {
    public final Executor executor;
    public final int kind;
    public Object target;
    public Object listener;

    public ListenerEntry(Executor executor, TaskCallback listener) {
        this(executor, 0, listener, new Object());
    }

    public ListenerEntry(Executor executor, int kind, Object listener, Object target) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
        this.target = target;
    }

    void fire(CompletableTask task) {
        if (kind == 0) {
            if (task.canceled) executor.execute(((TaskCallback) listener)::onCanceled);
        } else if (kind == 11 ? task.getException() != null : kind != 12 || task.isSuccessful()) {
            executor.execute(new app.analytics.DispatchTask(kind == 8 || kind == 9 ? listener : this, kind, task));
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((CompletableTask) listener).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CompletableTask) listener).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((CompletableTask) listener).setCanceled();
    }
}
