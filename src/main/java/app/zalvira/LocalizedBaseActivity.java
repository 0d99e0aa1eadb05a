package app.zalvira;

import C2.e0_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;

import h.m_2;

public abstract class LocalizedBaseActivity extends m_2 {
	{
		B.b.d("androidx:appcompat", new h.k_2(this));
		h(new h.l_2(this));
	}

	/**
	 * Reads the saved language, defaulting to "en", and passes it with base to e0_2.j before
	 * super.attachBaseContext runs.
	 */
	@Override
	public final void attachBaseContext(Context base) {
		e0_2 localizeManager = PelnoTraOrigamiApp.localizeManager;

		if (localizeManager == null) {
			a4.b_2.t("localizeManager");
			throw null;
		}

		a4.b_2.c(base);

		SharedPreferences prefs = (SharedPreferences) localizeManager.z;
		String key = (String) localizeManager.s;
		String lang = prefs.getString(key, "en");

		a4.b_2.c(lang);
		e0_2.j(base, lang);

		super.attachBaseContext(base);
	}
}
