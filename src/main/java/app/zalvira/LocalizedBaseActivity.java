package app.zalvira;

import analytics.LocalizeManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LocalizedBaseActivity extends AppCompatActivity {

	/**
	 * Reads the saved language, defaulting to "en", and passes it with base to LocalizeManager.applyLanguage before
	 * super.attachBaseContext runs.
	 */
	@Override
	public final void attachBaseContext(Context base) {
		LocalizeManager localizeManager = PelnoTraOrigamiApp.localizeManager;

		if (localizeManager == null) {
			a4.b_2.t("localizeManager");
			throw null;
		}

		a4.b_2.c(base);

		SharedPreferences prefs = (SharedPreferences) localizeManager.preferences;
		String key = (String) localizeManager.languageKey;
		String lang = prefs.getString(key, "en");

		a4.b_2.c(lang);
		LocalizeManager.applyLanguage(base, lang);

		super.attachBaseContext(base);
	}
}
