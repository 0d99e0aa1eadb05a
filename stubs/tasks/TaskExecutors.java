// Stand-in for Play services TaskExecutors: the immediate executor and the main-thread default.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final compat.ImmediateExecutor IMMEDIATE = new compat.ImmediateExecutor();
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);
}
