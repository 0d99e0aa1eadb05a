// Stand-in for the Mobile Ads SDK's wrapper of a FullScreenContentCallback.
package R1;

public final class t_2 {
    public final K1.w_2 a;

    public t_2(K1.w_2 callback) {
        this.a = callback;
    }
}
