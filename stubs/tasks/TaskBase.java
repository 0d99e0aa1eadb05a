// Stand-in for the Play services Task type.
package tasks;

import java.util.concurrent.Executor;

/**
 * Declares only four of Task's methods.
 */
public abstract class TaskBase {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskBase addSuccessListener(Executor executor, Object listener);

    public abstract TaskBase addFailureListener(Executor executor, Object listener);
}
