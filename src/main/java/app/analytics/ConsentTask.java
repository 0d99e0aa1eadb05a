/*
 * Defers one of two updates so they can run later: a consent change applied to an
 * AnalyticsFrontend, or a screen change passed to a ScreenTracker. Each constructor fixes kind and
 * fills the shared Object fields. run then casts those fields back according to kind, so their
 * runtime types must match the constructor that set it.
 */
package app.analytics;

public final class ConsentTask implements Runnable {
    /**
     * 0 for the consent variant and 1 for the screen variant; run sends every value other than 0
     * to the screen branch.
     */
    public final int kind;
    public final Object current;
    public final long timestamp;
    public final boolean forced;
    public final Object previous;
    public final MeasurementComponent component;

    public ConsentTask(AnalyticsFrontend frontend, ConsentState consent, long timestamp, boolean forced, ConsentState previousConsent) {
        this.kind = 0;
        this.current = consent;
        this.timestamp = timestamp;
        this.forced = forced;
        this.previous = previousConsent;
        this.component = frontend;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ScreenTracker tracker = (ScreenTracker) this.component;
                tracker.updateScreen((ScreenInfo) this.current, (ScreenInfo) this.previous, this.timestamp, this.forced, null);
                return;
            case 0:
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.component;
                frontend.applyConsent((ConsentState) this.current);
                // Apply, update and notify run in that order on the same consent object; this
                // update passes false where MeasurementTask passes true for the same parameter.
                AnalyticsFrontend.updateConsent(frontend, (ConsentState) this.current, this.timestamp, false, this.forced);
                AnalyticsFrontend.notifyConsentChange(frontend, (ConsentState) this.current, (ConsentState) this.previous);
                return;
        }
    }

    public ConsentTask(ScreenTracker tracker, ScreenInfo screen, ScreenInfo previousScreen, long timestamp, boolean forced) {
        this.current = screen;
        this.previous = previousScreen;
        this.timestamp = timestamp;
        this.forced = forced;
        this.kind = 1;
        this.component = tracker;
    }
}
