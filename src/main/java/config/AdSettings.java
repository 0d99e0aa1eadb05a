package config;

import prefs.SettingsProvider;

/** Where the ad rows read the ad flag. */
public final class AdSettings {
    public static final SettingsProvider provider = new SettingsProvider();

    private AdSettings() {
    }
}
