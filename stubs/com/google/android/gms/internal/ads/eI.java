// Stand-in for a Mobile Ads internal default instance.
package com.google.android.gms.internal.ads;

public final class eI {
    public static final eI a = new eI();
}
