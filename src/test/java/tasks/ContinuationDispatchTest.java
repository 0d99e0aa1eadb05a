/*
 * Tests CompletableTask continuations. With a direct executor, each continuation runs inside the
 * setResult, setCanceled or setException call that completes its source, so assertions can follow
 * at once. continueWith passes results on, carries cancellation and fails with the source's own
 * exception. continueWithTask and onSuccessTask adopt the returned task's outcome and fail with
 * NullPointerException when it is null. onSuccessTask passes a failure through unchanged, and call
 * completes with the callable's value or exception.
 */
package tasks;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ContinuationDispatchTest {
    private final Executor direct = Runnable::run;

    @Test
    public void continueWithPassesResultsAndCancels() {
        CompletableTask first = new CompletableTask();
        CompletableTask plusOne = first.continueWith(direct, task -> (Integer) task.getResult() + 1);
        first.setResult(1);
        assertEquals(2, plusOne.getResult());

        CompletableTask canceled = new CompletableTask();
        CompletableTask after = canceled.continueWith(direct, task -> "ran");
        canceled.setCanceled();
        assertTrue(after.canceled);

        IOException failure = new IOException("down");
        CompletableTask failed = new CompletableTask();
        // getResult rethrows the failure; the assertSame below shows the continuation keeps that
        // same exception object rather than wrapping it.
        CompletableTask unwrapped = failed.continueWith(direct, TaskBase::getResult);
        failed.setException(failure);
        assertSame(failure, unwrapped.getException());
    }

    @Test
    public void taskContinuationsFollowTheReturnedTaskAndReportNull() {
        CompletableTask inner = new CompletableTask();
        CompletableTask first = new CompletableTask();
        CompletableTask chained = first.continueWithTask(direct, task -> inner);
        CompletableTask nothing = first.continueWithTask(direct, task -> null);
        first.setResult("a");
        // first is done, but chained waits for inner, which is still pending.
        assertFalse(chained.complete);
        inner.setResult("b");
        assertEquals("b", chained.getResult());
        assertTrue(nothing.getException() instanceof NullPointerException);

        CompletableTask source = new CompletableTask();
        CompletableTask onSuccess = source.onSuccessTask(direct, result -> inner);
        CompletableTask onSuccessNull = source.onSuccessTask(direct, result -> null);
        source.setResult("c");
        assertEquals("b", onSuccess.getResult());
        assertTrue(onSuccessNull.getException() instanceof NullPointerException);

        IOException failure = new IOException("down");
        CompletableTask failed = new CompletableTask();
        // The function is skipped and the source's exception passes through to the continuation.
        CompletableTask skipped = failed.onSuccessTask(direct, result -> inner);
        failed.setException(failure);
        assertSame(failure, skipped.getException());
    }

    @Test
    public void callCompletesWithTheCallablesOutcome() {
        assertEquals("v", CompletableTask.call(direct, () -> "v").getResult());
        IOException failure = new IOException("down");
        assertSame(failure, CompletableTask.call(direct, () -> { throw failure; }).getException());
    }
}
