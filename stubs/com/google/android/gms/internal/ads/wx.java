// Stand-in for a Play services static helper class: l = the value of a finished Future, i = a call that the
// callers make with null only and that has no effect, h = Tasks.forException (a task failed with the exception).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class wx {
    public static Object l(Future future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void i(Object unused) {
    }

    public static tasks.PendingResult h(Exception exception) {
        tasks.PendingResult result = new tasks.PendingResult();
        result.setException(exception);
        return result;
    }
}
