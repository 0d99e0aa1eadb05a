// Stand-in for the measurement library's upload settings: the store it reads.
package app.analytics;

public final class UploadSettings {
    public SettingsStore store;
}
