// Stand-in for the Mobile Ads FullScreenContentCallback: a dismissed, c failed to show, e showed.
package K1;

public abstract class w_2 {
    public void a() {
    }

    public void c(i2.o_2 adError) {
    }

    public void e() {
    }
}
