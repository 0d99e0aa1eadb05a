// Stand-in for Play services RuntimeExecutionException: thrown by getResult() of a failed task.
package tasks;

public final class TaskFailureException extends RuntimeException {
    public TaskFailureException(Throwable cause) {
        super(cause);
    }
}
