// Stand-in for the Play services TaskCompletionSource: the task it completes.
package tasks;

public class ResultSource {
    public final PendingResult result = new PendingResult();
}
