// Stand-in for the Mobile Ads internal parcel of VideoOptions.
package parcels;

import video.VideoSettings;

public class VideoSettingsParcel {
    public final VideoSettings settings;

    public VideoSettingsParcel(VideoSettings settings) {
        this.settings = settings;
    }
}
