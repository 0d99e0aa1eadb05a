// Stand-in for the Mobile Ads entry point: initialize.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        R1.Q0_2.d().e(context, listener);
    }
}
