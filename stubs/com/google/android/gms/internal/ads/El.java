// Stand-in for a Mobile Ads listener and the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class El {
    public final Object listener;
    public final Executor executor;

    public El(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
