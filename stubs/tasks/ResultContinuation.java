// Stand-in for Play services SuccessContinuation: turns a result into the next task.
package tasks;

public interface ResultContinuation {
    CompletableTask then(Object result) throws Exception;
}
