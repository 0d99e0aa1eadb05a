// Stand-in for a Play services completion listener that races tasks: the first result or failure completes the
// completer's task, and it is canceled once two tasks were canceled.
package app.concurrent.completion;

import app.tasks.core.Completer;
import app.tasks.core.Handle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Completion implements tasks.CompletionCallback {
    private final Completer completer;
    private final AtomicBoolean otherCanceled;
    private final Handle cancellation;

    public Completion(Completer completer, AtomicBoolean otherCanceled, Handle cancellation, int kind) {
        this.completer = completer;
        this.otherCanceled = otherCanceled;
        this.cancellation = cancellation;
    }

    @Override
    public void onComplete(tasks.TaskBase task) {
        tasks.CompletableTask finished = (tasks.CompletableTask) task;
        if (finished.isSuccessful()) completer.task.setResult(finished.getResult());
        else if (finished.getException() != null) completer.task.setException(finished.getException());
        else if (otherCanceled.getAndSet(true)) cancellation.cancel();
    }
}
