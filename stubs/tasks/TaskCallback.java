// Stand-in for the Play services tasks listener base: told when the task it listens to is canceled.
package tasks;

public interface TaskCallback {
    void onCanceled();
}
