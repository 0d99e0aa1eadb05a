// Stand-in for the Play services continueWith / continueWithTask listener: completes resultTask from the
// continuation, or from the task the continuation returned.
package tasks;

public final class ContinuationRunner implements TaskCallback, SuccessCallback, FailureCallback {
    public final Continuation continuation;
    public final CompletableTask resultTask;

    public ContinuationRunner(Continuation continuation, CompletableTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
