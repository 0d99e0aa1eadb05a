/*
 * Joins two tasks by attaching one shared completion handler to both and handing back the task of
 * a fresh completer that the handler holds.
 */
package app.concurrent;

import app.concurrent.completion.Completion;

import app.tasks.core.Completer;
import app.tasks.core.Handle;
import app.tasks.core.Task;

import app.util.Token;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResultCombiner {
    public static final Token sentinel = new Token(13);

    public static Task combine(Task task2, Task task3) {
        Completion completionHandler;
        Handle completer = new Handle(1);
        Completer completerTask = new Completer((Handle) completer.source);

        // Starts false and lives inside the single handler, so both tasks' completions read and
        // change the same flag.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        completionHandler = new Completion(completerTask, atomicBoolean, completer, 6);

        // Both tasks report to the same completion handler.
        task2.addCompletionListener(sentinel, completionHandler);
        task3.addCompletionListener(sentinel, completionHandler);

        return completerTask.task;
    }
}
