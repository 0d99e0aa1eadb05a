package handlers;

import android.util.Log;

import tasks.CompletionCallback;
import tasks.TaskBase;

/** Kind 4: the outcome of SettingsFragment's in-app review request; a failure is logged. */
public final class ResultHandler implements CompletionCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(TaskBase task) {
        if (task.getException() != null) {
            Log.w("SettingsFragment", "In-app review request failed", task.getException());
        }
    }
}
