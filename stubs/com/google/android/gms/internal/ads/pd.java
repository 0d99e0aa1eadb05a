// Stand-in for the Mobile Ads exception reporter: reports go to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class pd {
    public static pd a(Context context) {
        return new pd();
    }

    public void c(String where, Throwable failure) {
        Log.e("Ads", where, failure);
    }
}
