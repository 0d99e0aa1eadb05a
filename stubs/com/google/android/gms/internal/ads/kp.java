// Stand-in for the Mobile Ads app-open ad load callback.
package com.google.android.gms.internal.ads;

public abstract class kp {
    public abstract void onAdFailedToLoad(String message);
}
