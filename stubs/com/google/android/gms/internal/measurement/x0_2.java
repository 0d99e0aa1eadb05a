// Stand-in for the measurement client's "log event" task. No measurement service runs on this device, so the
// event goes to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class x0_2 implements Runnable {
    public final n0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public x0_2(n0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
