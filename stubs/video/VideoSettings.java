// Stand-in for the Mobile Ads VideoOptions: how an ad's video plays.
package video;

public class VideoSettings {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
