// Stand-in for a Mobile Ads internal default instance.
package com.google.android.gms.internal.ads;

public final class RI {
    public static final RI c = new RI();
}
