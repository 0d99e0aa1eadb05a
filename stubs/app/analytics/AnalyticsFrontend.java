// Stand-in for the measurement library's frontend: consent, enabled state, trigger registration and the
// parts it reaches (prefs, service connector, session tracker). No data leaves the device.
package app.analytics;

import com.google.android.gms.internal.measurement.d2_2;

public class AnalyticsFrontend extends MeasurementComponent {
    public boolean registeringTrigger;
    public int triggerBackoff = 1;
    public d2_2 eventInterceptor;
    public ConsentState consent;
    public long consentTimestamp = -1;
    public boolean consentWithReset;
    public long resetTimestamp = -1;
    private final AnalyticsConfig config = new AnalyticsConfig();
    private final AnalyticsPrefs prefs;
    private final ServiceConnector connector;
    private final session.SessionTracker sessionTracker;

    public AnalyticsFrontend(MeasurementRuntime runtime) {
        super(runtime);
        prefs = new AnalyticsPrefs(runtime);
        connector = new ServiceConnector(runtime);
        sessionTracker = new session.SessionTracker(this);
        initialize();
    }

    public AnalyticsConfig config() {
        return config;
    }

    public AnalyticsPrefs prefs() {
        return prefs;
    }

    public ServiceConnector connector() {
        return connector;
    }

    public session.SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public void applyConsent(ConsentState consent) {
        this.consent = consent;
    }

    /**
     * Here clearAll is ignored and only the session id and reset time change, whereas the
     * measurement library's reset of analytics data also clears the data stored on the device and
     * gives the app a new instance id.
     */
    public void resetAnalytics(boolean clearAll, long timestamp) {
        prefs.sessionId.set(0);
        resetTimestamp = timestamp;
    }

    public static void updateConsent(AnalyticsFrontend frontend, ConsentState consent, long timestamp, boolean withReset, boolean forced) {
        if (forced || ConsentState.canOverride(consent.source, frontend.prefs.consentSettings().source)) {
            frontend.prefs.storeConsent(consent);
        }
        frontend.consentTimestamp = timestamp;
        frontend.consentWithReset = withReset;
    }

    public static void notifyConsentChange(AnalyticsFrontend frontend, ConsentState consent, ConsentState previous) {
        boolean granted = consent.isGranted(ConsentType.ANALYTICS_STORAGE);
        if (previous == null || granted != previous.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            frontend.logger().info.logArg(granted, "Analytics storage consent granted");
        }
    }

    public void applyEnabled(Boolean enabled, boolean fromApi) {
        if (enabled == null) prefs.preferences().edit().remove("measurement_enabled").apply();
        else prefs.preferences().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    // There is no trigger registration service on this device, so nothing is queued.
    public void registerNextTrigger() {
        logger().verbose.log("No trigger URI to register");
    }
}
