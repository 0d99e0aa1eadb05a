// Stand-in for the measurement client behind the measurement SDK: runs queued tasks on its executor.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public final class n0_2 {
    public final Executor executor;

    public n0_2(Executor executor) {
        this.executor = executor;
    }

    public void f(x0_2 task) {
        executor.execute(task);
    }
}
