// Stand-in for kotlinx's limited-parallelism dispatcher: tasks wait in one queue, and at most parallelism workers
// (app.analytics.DispatchTask kind 16) run them on the delegate.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> runningUpdater = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");
    private volatile int running;
    public final Delegate delegate;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public interface Delegate {
        boolean isDispatchNeeded();

        void dispatch(BoundedDispatcher dispatcher, Runnable worker);
    }

    public BoundedDispatcher(Delegate delegate, int parallelism) {
        this.delegate = delegate;
        this.parallelism = parallelism;
    }

    public void dispatch(Runnable task) {
        queue.add(task);
        if (!tryStartWorker()) return;
        Runnable first = nextTask();
        if (first != null) delegate.dispatch(this, new app.analytics.DispatchTask(this, 16, first));
    }

    private boolean tryStartWorker() {
        for (int count; (count = running) < parallelism; ) {
            if (runningUpdater.compareAndSet(this, count, count + 1)) return true;
        }
        return false;
    }

    // The next queued task, or null after this worker has stopped.
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) return task;
            runningUpdater.decrementAndGet(this);
            if (queue.isEmpty() || !tryStartWorker()) return null;
        }
    }
}
