/*
 * Its synchronized a() builds an AnalyticsEvent with code 26 and passes it to the inherited j1.
 */
package com.google.android.gms.internal.ads;

import analytics.AnalyticsEvent;

import java.util.Set;

public final class Il extends iJ {
    public Il(Set set) {
        super(set);
    }

    public final synchronized void a() {
        j1(new AnalyticsEvent(26));
    }
}
