// Stand-in for the Mobile Ads internal parcel of NativeAdOptions: of its values only the video options are kept.
package com.google.android.gms.internal.ads;

import parcels.VideoSettingsParcel;

public class z9 {
    public final VideoSettingsParcel videoOptions;

    public z9(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoSettingsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int preferredImageOrientation) {
        this.videoOptions = videoOptions;
    }
}
