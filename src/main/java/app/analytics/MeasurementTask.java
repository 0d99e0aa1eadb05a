/*
 * Applies a consent change to the analytics frontend in a fixed order: apply the consent,
 * optionally reset analytics, write the update, then notify listeners with both the new and the
 * previous state.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.H3_2;

public final class MeasurementTask implements Runnable {
    public final AnalyticsFrontend frontend;
    public final ConsentState consent;
    public final ConsentState previousConsent;
    public final long resetTimestamp;
    public final long updateTimestamp;
    public final boolean forced;

    public MeasurementTask(AnalyticsFrontend frontend, ConsentState consent, long resetTimestamp, long updateTimestamp, boolean forced, ConsentState previousConsent) {
        this.consent = consent;
        this.resetTimestamp = resetTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.forced = forced;
        this.previousConsent = previousConsent;
        this.frontend = frontend;
    }

    @Override
    public final void run() {
        AnalyticsFrontend frontend = this.frontend;
        ConsentState consent = this.consent;
        frontend.applyConsent(consent);
        H3_2.a();
        // The reset runs only while the consentReset flag is off and uses resetTimestamp. The
        // update after it uses the separate updateTimestamp and passes true where ConsentTask
        // passes false.
        if (!frontend.config().isEnabled(null, Flags.consentReset)) {
            frontend.resetAnalytics(false, this.resetTimestamp);
        }
        AnalyticsFrontend.updateConsent(this.frontend, this.consent, this.updateTimestamp, true, this.forced);
        AnalyticsFrontend.notifyConsentChange(frontend, consent, this.previousConsent);
    }
}
