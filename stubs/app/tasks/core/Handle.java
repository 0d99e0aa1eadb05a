// Stand-in for Play services CancellationTokenSource (kind 1) and its token (kind 0, held in source).
package app.tasks.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Handle {
    public final Object source;
    public volatile boolean canceled;
    private final List<Runnable> onCancel = new CopyOnWriteArrayList<>();

    public Handle(int kind) {
        source = kind == 1 ? new Handle(0) : null;
    }

    public void cancel() {
        Handle token = source != null ? (Handle) source : this;
        token.canceled = true;
        for (Runnable action : token.onCancel) action.run();
    }

    /**
     * Runs on the calling thread; Play services uses the main thread.
     */
    public void onCanceled(Runnable action) {
        onCancel.add(action);
        if (canceled) action.run();
    }
}
