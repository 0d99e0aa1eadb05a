package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The app's language manager: the stored UI language and applying it to a context's resources. */
public final class LocalizeManager {
    /** The one preferences file and key of the UI language, as SettingsFragment writes them. */
    public static final String PREFERENCES_NAME = "PelnoTraOrigamiMyanmar_lang";
    public static final String LANGUAGE_KEY = "language_key";

    public final SharedPreferences preferences;
    public final String languageKey = LANGUAGE_KEY;

    public LocalizeManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void applyLanguage(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
