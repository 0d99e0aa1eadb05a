// Stand-in for the Play services Task, as the tasks stand-in with its completion listener call.
package app.tasks.core;

public class Task extends tasks.CompletableTask {
    public Task addCompletionListener(app.util.Token executor, app.concurrent.completion.Completion listener) {
        addCompleteListener(executor, listener);
        return this;
    }
}
