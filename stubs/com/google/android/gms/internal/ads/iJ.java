// Stand-in for a Mobile Ads listener set: j1 hands an event to every listener on its executor.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class iJ {
    public final Set listeners;

    public iJ(Set listeners) {
        this.listeners = listeners;
    }

    public final void j1(Object event) {
        for (Object entry : listeners) {
            El pair = (El) entry;
            pair.executor.execute(() -> ((analytics.AnalyticsEvent) event).deliver(pair.listener));
        }
    }
}
