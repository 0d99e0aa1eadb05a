// Stand-in for Play services TaskCompletionSource: its task is canceled when the token is.
package app.tasks.core;

public final class Completer {
    public final Task task = new Task();

    public Completer(Handle token) {
        token.onCanceled(task::setCanceled);
    }
}
