// Stand-in for the measurement library's flag-loading hook; flags here are held in app.analytics.Flags, so
// there is nothing to load.
package com.google.android.gms.internal.measurement;

public final class H3_2 {
    public static void a() {
    }
}
