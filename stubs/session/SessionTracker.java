// Stand-in for the measurement library's session tracker.
package session;

import app.analytics.AnalyticsFrontend;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsPrefs;

public final class SessionTracker {
    private final AnalyticsFrontend frontend;

    public SessionTracker(AnalyticsFrontend frontend) {
        this.frontend = frontend;
    }

    public AnalyticsPrefs prefs() {
        return frontend.prefs();
    }

    public AnalyticsLogger logger() {
        return frontend.logger();
    }
}
