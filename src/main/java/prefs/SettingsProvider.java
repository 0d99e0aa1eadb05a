/*
 * Reads the ad flag from the private preferences file. getInstance must run before flags is used,
 * because flags stays null until then.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings: getInstance(context).flags.isEnabled() is the "is_admob_show" flag (default true). */
public final class SettingsProvider {
    public static final String PREFERENCES_NAME = "PelnoTraOrigamiMyanmar";
    public Flags flags;

    /**
     * Each call replaces flags with a new Flags over the same file and returns this so calls can
     * be chained.
     */
    public SettingsProvider getInstance(Context context) {
        flags = new Flags(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
        return this;
    }

    public static final class Flags {
        private final SharedPreferences preferences;

        Flags(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isEnabled() {
            // Read on every call, and an absent key gives true.
            return preferences.getBoolean("is_admob_show", true);
        }
    }
}
