/*
 * Application subclass that sets the app-wide language and startup state. attachBaseContext runs
 * first: it creates the LocalizeManager, reads the stored language code and applies it before the
 * base context is attached. onConfigurationChanged applies the same stored code again. onCreate
 * publishes the instance statically and then runs AppInitializer. The three Lazy fields each wrap
 * a ModuleProvider built with this app and an index from 0 to 2.
 */
package com.pelnotra.origamimyanmar;

import analytics.LocalizeManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import startup.AppInitializer;

import app.coroutine.Launcher;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import core.AppContextHolder;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScope;

import modules.ModuleProvider;

public final class PelnoTraOrigamiApp extends Application {
    public static PelnoTraOrigamiApp instance;
    public static LocalizeManager localizeManager;
    /**
     * Built on a SupervisorJob, which in kotlinx.coroutines keeps a failing child job from
     * cancelling its siblings.
     */
    public final CoroutineScope scope = Launcher.scopeOf(SupervisorKt.SupervisorJob(null));
    public final Lazy<Object> dataSource;
    public final Lazy<Object> mediaSource;
    public final Lazy<Object> analyticsSource;

    public PelnoTraOrigamiApp() {
        ModuleProvider provider0 = new ModuleProvider(this, 0);
        // LazyKt.lazy runs the provider on the first access to value, not here in the constructor.
        dataSource = LazyKt.lazy(provider0);
        ModuleProvider provider1 = new ModuleProvider(this, 1);
        mediaSource = LazyKt.lazy(provider1);
        ModuleProvider provider2 = new ModuleProvider(this, 2);
        analyticsSource = LazyKt.lazy(provider2);
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        LocalizeManager manager = new LocalizeManager(context);
        localizeManager = manager;
        // Falls back to "en" when no language has been stored under the manager's key.
        String string = ((SharedPreferences) manager.preferences).getString((String) manager.languageKey, "en");
        Intrinsics.checkNotNull(string);
        // The language is applied to the incoming context before super.attachBaseContext receives
        // it.
        LocalizeManager.applyLanguage(context, string);
        super.attachBaseContext(context);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        LocalizeManager manager = localizeManager;
        // The field is null only if attachBaseContext has not run; that path throws
        // UninitializedPropertyAccessException naming localizeManager.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
        String string = ((SharedPreferences) manager.preferences).getString((String) manager.languageKey, "en");
        Intrinsics.checkNotNull(string);
        LocalizeManager.applyLanguage(this, string);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.context = this;
        // Runs after instance and AppContextHolder.context are set, with null as the second
        // argument.
        AppInitializer.getInstance().initialize(this, null);
    }
}
