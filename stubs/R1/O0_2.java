// Stand-in for the Mobile Ads SDK's ad-inspector closed-listener.
package R1;

public final class O0_2 {
    public O0_2(int kind) {
    }
}
