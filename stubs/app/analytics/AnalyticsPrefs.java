// Stand-in for the measurement library's stored settings: consent, session id and last activity time.
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

public final class AnalyticsPrefs extends MeasurementComponent {
    /**
     * Fixed at 30 minutes, which is also Firebase Analytics' default; that library lets an app
     * change the timeout with setSessionTimeoutDuration, and this stub never reads that setting.
     */
    public static final long SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(30);
    public final LongPref sessionId = new LongPref("session_id");
    public final LongPref lastActivity = new LongPref("last_activity");

    public AnalyticsPrefs(MeasurementRuntime runtime) {
        super(runtime);
        initialize();
    }

    public SharedPreferences preferences() {
        return runtime.context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public ConsentState consentSettings() {
        EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            if (preferences().getBoolean("denied_" + type, false)) denied.add(type);
        }
        return new ConsentState(denied, preferences().getInt("consent_source", WriteMessage.DEFAULT_SOURCE));
    }

    public void storeConsent(ConsentState consent) {
        SharedPreferences.Editor editor = preferences().edit().putInt("consent_source", consent.source);
        for (ConsentType type : ConsentType.values()) editor.putBoolean("denied_" + type, !consent.isGranted(type));
        editor.apply();
    }

    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > SESSION_TIMEOUT;
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return preferences().getLong(key, 0);
        }

        public void set(long value) {
            preferences().edit().putLong(key, value).apply();
        }
    }
}
