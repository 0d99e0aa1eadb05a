// Stand-in for Mobile Ads internal state held by a listener registry.
package com.google.android.gms.internal.ads;

public class lw {
}
