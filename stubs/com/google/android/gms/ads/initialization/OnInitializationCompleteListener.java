// Stand-in for the Mobile Ads initialisation listener (the status is not modelled).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
