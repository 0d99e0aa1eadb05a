// Stand-in for UMP's OnConsentInfoUpdateFailureListener of a retried update (the stand-in update never fails).
package m2;

public final class t_2 {
    public final z2.c0_2 a;

    public t_2(int kind, z2.c0_2 consentInformation) {
        this.a = consentInformation;
    }
}
