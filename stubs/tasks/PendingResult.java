// Stand-in for the Play services Task as the review flow uses it: listeners run on the main thread.
package tasks;

public class PendingResult extends CompletableTask {
    public PendingResult addCompleteListener(Object listener) {
        addCompleteListener(TaskExecutors.DEFAULT, (CompletionCallback) listener);
        return this;
    }
}
