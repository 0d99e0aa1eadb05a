// Stand-in for the measurement library's configuration: reads the boolean flags.
package app.analytics;

public final class AnalyticsConfig {
    public boolean isEnabled(String appId, Flags.Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
