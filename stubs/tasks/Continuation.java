// Stand-in for Play services Continuation: turns a finished task into a value (or, for continueWithTask, a task).
package tasks;

public interface Continuation {
    Object then(TaskBase task) throws Exception;
}
