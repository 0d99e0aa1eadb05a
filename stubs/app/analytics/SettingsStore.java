// Stand-in for the measurement library's upload settings store.
package app.analytics;

public final class SettingsStore {
}
