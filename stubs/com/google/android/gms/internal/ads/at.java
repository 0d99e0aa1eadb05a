// Stand-in for a Mobile Ads internal listener type.
package com.google.android.gms.internal.ads;

public interface at {
}
