// Placeholder for src/main/java/app/tasks/DispatchRunnable.kt until the lead joins it (delete this file
// then): the kinds its posters name, with no work.
package app.tasks;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
