/*
 * Builds three SerialExecutor wrappers from two executor services, one of which backs two of them,
 * and exposes a static hook that runs a check with fixed arguments.
 */
package app.concurrent;

import com.google.android.gms.internal.ads.wx;

import java.util.concurrent.ExecutorService;

import app.executor.SerialExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineDispatchers {
    public static final Companion companion = new Companion();
    public final SerialExecutor backgroundDispatcher;
    public final SerialExecutor blockingDispatcher;
    public final SerialExecutor lightweightDispatcher;

    public CoroutineDispatchers(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        Intrinsics.checkNotNullParameter(backgroundExecutorService, "backgroundExecutorService");
        Intrinsics.checkNotNullParameter(blockingExecutorService, "blockingExecutorService");
        // Background and lightweight dispatchers each get their own SerialExecutor but both wrap
        // the same background service, so their work draws on one pool.
        this.backgroundDispatcher = new SerialExecutor(backgroundExecutorService);
        this.lightweightDispatcher = new SerialExecutor(backgroundExecutorService);
        wx.i(null);
        this.blockingDispatcher = new SerialExecutor(blockingExecutorService);
    }

    public static final void scheduleInit() {
        Companion.check(new CheckCondition(0), DataState.INSTANCE);
    }
}
