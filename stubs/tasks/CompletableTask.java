// Stand-in for the Play services Task implementation: a result, an exception or a cancel, and a queue of
// listener entries run once the task is complete (each through app.analytics.DispatchTask).
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class CompletableTask extends TaskBase {
    public final ConcurrentLinkedQueue<ListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    public static CompletableTask call(Executor executor, Callable callable) {
        CompletableTask task = new CompletableTask();
        executor.execute(new app.analytics.DispatchTask(callable, 14, task));
        return task;
    }

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    // The first outcome stays; later ones are ignored.
    private void finish(Object result, Exception exception, boolean canceled) {
        synchronized (this) {
            // Play services throws an IllegalStateException when a completed task is given a
            // second result or exception; this stub drops the later outcome without any error.
            if (complete) return;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            complete = true;
        }
        flushListeners();
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (exception != null) throw new TaskFailureException(exception);
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public void flushListeners() {
        if (!complete) return;
        for (ListenerEntry entry; (entry = listenerQueue.poll()) != null; ) entry.fire(this);
    }

    private CompletableTask add(Executor executor, int kind, Object listener, Object target) {
        listenerQueue.add(new ListenerEntry(executor, kind, listener, target));
        flushListeners();
        return this;
    }

    @Override
    public CompletableTask addSuccessListener(Executor executor, Object listener) {
        return add(executor, 12, listener, new Object());
    }

    @Override
    public CompletableTask addFailureListener(Executor executor, Object listener) {
        return add(executor, 11, listener, new Object());
    }

    public CompletableTask addCompleteListener(Executor executor, CompletionCallback listener) {
        return add(executor, 10, listener, new Object());
    }

    public CompletableTask addOnCompleteListener(CompletionCallback listener) {
        return addCompleteListener(TaskExecutors.DEFAULT, listener);
    }

    public CompletableTask continueWith(Executor executor, Continuation continuation) {
        return then(executor, 8, continuation);
    }

    public CompletableTask continueWithTask(Executor executor, Continuation continuation) {
        return then(executor, 9, continuation);
    }

    private CompletableTask then(Executor executor, int kind, Continuation continuation) {
        ContinuationRunner runner = new ContinuationRunner(continuation, new CompletableTask());
        add(executor, kind, runner, null);
        return runner.resultTask;
    }

    public CompletableTask onSuccessTask(Executor executor, ResultContinuation continuation) {
        CompletableTask next = new CompletableTask();
        add(executor, 13, next, continuation);
        return next;
    }
}
