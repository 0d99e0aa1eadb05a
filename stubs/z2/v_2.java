// Stand-in for UMP's OnConsentInfoUpdateSuccessListener of a retried update: it ends the retry.
package z2;

public final class v_2 implements Runnable {
    public final c0_2 a;

    public v_2(c0_2 consentInformation) {
        this.a = consentInformation;
    }

    @Override
    public void run() {
        synchronized (a.e) {
            a.g = false;
        }
    }
}
