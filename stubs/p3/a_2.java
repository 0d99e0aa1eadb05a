// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (a is onConsentFormDismissed).
package p3;

public interface a_2 {
    void a(f_2 formError);
}
