// Stand-in for the Mobile Ads SDK's remote-client creator (an internal class under this name).
package android.support.v4.media;

public final class b_2 {
}
