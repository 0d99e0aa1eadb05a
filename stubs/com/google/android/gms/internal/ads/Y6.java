// Stand-in for the Mobile Ads app-open ad loader. There is no ad network on this device, so a load fails.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Y6 {
    private final String adUnitId;
    private final kp callback;

    public Y6(Context context, String adUnitId, Object request, int orientation, kp callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        if (adUnitId == null || adUnitId.isEmpty()) throw new IllegalStateException("The ad unit ID must be set");
        callback.onAdFailedToLoad("No ad network available for " + adUnitId);
    }
}
