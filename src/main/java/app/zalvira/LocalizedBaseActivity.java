/*
 * Base activity that sets the app's saved language on the context each subclass attaches.
 * attachBaseContext is final, so subclasses cannot skip this step.
 */
package app.zalvira;

import analytics.LocalizeManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalizedBaseActivity extends AppCompatActivity {

	/**
	 * Reads the saved language, defaulting to "en", and passes it with base to LocalizeManager.applyLanguage before
	 * super.attachBaseContext runs.
	 */
	@Override
	public final void attachBaseContext(Context base) {
		LocalizeManager localizeManager = PelnoTraOrigamiApp.localizeManager;

		// Throws unless the application has set localizeManager before any activity attaches.
		if (localizeManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
			throw null;
		}

		Intrinsics.checkNotNull(base);

		SharedPreferences prefs = (SharedPreferences) localizeManager.preferences;
		String key = (String) localizeManager.languageKey;
		// "en" is used only when no value is saved under the key.
		String lang = prefs.getString(key, "en");

		Intrinsics.checkNotNull(lang);
		LocalizeManager.applyLanguage(base, lang);

		super.attachBaseContext(base);
	}
}
