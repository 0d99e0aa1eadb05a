// Stand-in for the Mobile Ads SDK's client factory: b creates the remote clients.
package R1;

public final class r_2 {
    public static final r_2 f = new r_2();
    public final android.support.v4.media.b_2 b = new android.support.v4.media.b_2();
}
