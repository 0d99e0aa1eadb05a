/*
 * Shows a fixed settings menu of six entries in a RecyclerView, and handles the language-change
 * and store-listing actions. onAttach must run before onCreateView and the action methods, because
 * they read the context and host activity it stores. onCreateView builds the view binding, a
 * review-manager holder bound to the main looper, and an adapter given this fragment, then fills
 * the list and plays a slide-in animation. applyLanguage saves the chosen language, updates the
 * app-context resources and LanguageState, and calls restartApp, which finishes the host activity
 * and relaunches the app as a fresh back stack.
 */
package com.pelnotra.origamimyanmar.fragments;

import databinding.SettingsBinding;

import core.AppContextHolder;
import helpers.ReviewManagerHolder;

import delegates.SettingDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.MainActivity;
import com.pelnotra.origamimyanmar.models.SettingVO;

import alerts.AppAlertDialog;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.Locale;

import reviewclient.ReviewClient;

import ui.adapter.NativeAdRecyclerAdapter;

import views.CallbackHost;

import a4.LanguageState;

public final class SettingsFragment extends BaseFragment implements SettingDelegate {
    /**
     * Index that applyLanguage maps to English; languageIndex also starts at this value, since an
     * unassigned int field is 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView, with a Handler on the main looper and a ReviewClient built on the
     * application context.
     */
    public ReviewManagerHolder reviewManager;
    public SettingsBinding binding;

    /**
     * Both set in onAttach; onCreateView and restartApp pass context to Intrinsics.checkNotNull,
     * which throws NullPointerException if it is still null.
     */
    public Context context;
    public Activity hostActivity;
    public AppAlertDialog languageDialog;
    public AppAlertDialog exitDialog;
    public AppAlertDialog promptDialog;
    public NativeAdRecyclerAdapter adapter;
    /**
     * Last index applied by applyLanguage and compared there to skip repeats. It starts at 0, so a
     * first call with 0 returns without saving or restarting.
     */
    public int languageIndex;

    public String languageCode;

    public SettingsFragment() {
        new ArrayList<>();
        languageCode = "";
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host is an Activity. restartApp uses this
        // reference to finish the activity and run its transitions.
        hostActivity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
        // attachToRoot is false because the fragment host adds the returned view to its container
        // itself.
        View rootView = paramLayoutInflater.inflate(R.layout.settings, paramViewGroup,
                false);
        int i = R.id.rvSettingList;
        // The list is the only required child; if the layout lacks it, the exception message
        // carries that id's resource name instead of failing later on a null view.
        RecyclerView rvSettingList = (RecyclerView) CallbackHost.findChildView(rootView, i);
        if (rvSettingList == null) {
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
        binding = new SettingsBinding(rootConstraintLayout, rvSettingList);

        Context hostContext = getHostContext();
        Context appContext = hostContext.getApplicationContext();
        // Uses the application context when getApplicationContext returns non-null, and otherwise
        // falls back to the host context.
        ReviewClient localeStore = new ReviewClient(appContext != null ? appContext : hostContext);
        ReviewManagerHolder manager = new ReviewManagerHolder();
        // A main-looper Handler makes any work posted through the holder run on the UI thread.
        manager.handler = new Handler(Looper.getMainLooper());
        manager.manager = localeStore;
        reviewManager = manager;
        adapter = new NativeAdRecyclerAdapter(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fixed size lets RecyclerView skip measuring itself again when adapter contents change.
        binding.rvSettingList.setHasFixedSize(true);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Throws here if onAttach has not yet stored the context, before any item resources are
        // loaded.
        Intrinsics.checkNotNull(this.context);
        binding.rvSettingList.setLayoutManager(new LinearLayoutManager(binding.rvSettingList.getContext()));
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSettingFontAdapter");
            throw null;
        }
        binding.rvSettingList.setAdapter(adapter);
        // Entries are added in display order, but their ids run 1, 6, 5, 2, 3, 4, so position and
        // id differ: position 1 holds id 6. Only this first entry has containDetail set to true.
        SettingVO settingVO = new SettingVO();
        settingVO.setId(1);
        settingVO.setContainDetail(true);
        Context imageContext = this.context;
        Intrinsics.checkNotNull(imageContext);
        settingVO.setImage(ContextCompat.getDrawable(imageContext, R.drawable.icon_about));
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        String string = context.getString(R.string.str_about);
        Intrinsics.checkNotNullExpressionValue(string, "mContext!!.getString(R.string.str_about)");
        settingVO.setTitle(string);
        SettingVO settingVO2 = new SettingVO();
        settingVO2.setId(6);
        settingVO2.setContainDetail(false);
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        settingVO2.setImage(ContextCompat.getDrawable(context2, R.drawable.icon_change_language));
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        String string2 = context3.getString(R.string.change_language);
        Intrinsics.checkNotNullExpressionValue(string2, "mContext!!.getString(R.string.change_language)");
        settingVO2.setTitle(string2);
        SettingVO settingVO3 = new SettingVO();
        settingVO3.setId(5);
        settingVO3.setContainDetail(false);
        Context context4 = this.context;
        Intrinsics.checkNotNull(context4);
        settingVO3.setImage(ContextCompat.getDrawable(context4, R.drawable.icon_other_app));
        Context context5 = this.context;
        Intrinsics.checkNotNull(context5);
        String string3 = context5.getString(R.string.str_other_app);
        Intrinsics.checkNotNullExpressionValue(string3, "mContext!!.getString(R.string.str_other_app)");
        settingVO3.setTitle(string3);
        SettingVO settingVO4 = new SettingVO();
        settingVO4.setId(2);
        settingVO4.setContainDetail(false);
        Context context6 = this.context;
        Intrinsics.checkNotNull(context6);
        settingVO4.setImage(ContextCompat.getDrawable(context6, R.drawable.icon_rating));
        Context context7 = this.context;
        Intrinsics.checkNotNull(context7);
        String string4 = context7.getString(R.string.str_review);
        Intrinsics.checkNotNullExpressionValue(string4, "mContext!!.getString(R.string.str_review)");
        settingVO4.setTitle(string4);
        SettingVO settingVO5 = new SettingVO();
        settingVO5.setId(3);
        settingVO5.setContainDetail(false);
        Context context8 = this.context;
        Intrinsics.checkNotNull(context8);
        settingVO5.setImage(ContextCompat.getDrawable(context8, R.drawable.icon_update));
        Context context9 = this.context;
        Intrinsics.checkNotNull(context9);
        String string5 = context9.getString(R.string.str_check_version);
        Intrinsics.checkNotNullExpressionValue(string5, "mContext!!.getString(R.string.str_check_version)");
        settingVO5.setTitle(string5);
        SettingVO settingVO6 = new SettingVO();
        settingVO6.setId(4);
        settingVO6.setContainDetail(false);
        Context context10 = this.context;
        Intrinsics.checkNotNull(context10);
        settingVO6.setImage(ContextCompat.getDrawable(context10, R.drawable.icon_exit));
        Context context11 = this.context;
        Intrinsics.checkNotNull(context11);
        String string6 = context11.getString(R.string.str_exit);
        Intrinsics.checkNotNullExpressionValue(string6, "mContext!!.getString(R.string.str_exit)");
        settingVO6.setTitle(string6);
        // Insertion order sets the on-screen order of the six entries.
        ArrayList settingList = new ArrayList();
        settingList.add(settingVO);
        settingList.add(settingVO2);
        settingList.add(settingVO3);
        settingList.add(settingVO4);
        settingList.add(settingVO5);
        settingList.add(settingVO6);
        NativeAdRecyclerAdapter settingAdapter = this.adapter;
        if (settingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSettingFontAdapter");
            throw null;
        }
        // Items are assigned directly to the adapter, so the range notification must follow by
        // hand; with six entries it covers positions 0 through 5.
        settingAdapter.items = settingList;
        int size = settingList.size();
        settingAdapter.notifyItemRangeInserted(0, size);
        SettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvSettingList2 = binding.rvSettingList;
        Intrinsics.checkNotNullExpressionValue(rvSettingList2, "binding.rvSettingList");
        Context context12 = rvSettingList2.getContext();
        Intrinsics.checkNotNullExpressionValue(context12, "recyclerView.context");
        // The layout animation is attached before the data-set refresh, so scheduleLayoutAnimation
        // plays the slide on the next layout pass over the freshly bound rows.
        rvSettingList2.setLayoutAnimation(
                AnimationUtils.loadLayoutAnimation(context12, R.anim.layout_animation_slide_right));
        RecyclerView.Adapter adapter = rvSettingList2.getAdapter();
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        rvSettingList2.scheduleLayoutAnimation();
        SettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Returns the binding's root, which is the inflated layout itself.
        ConstraintLayout rootView2 = binding2.root;
        Intrinsics.checkNotNullExpressionValue(rootView2, "binding.root");
        return rootView2;
    }

    /**
     * Opens the app's store listing in the store app, or on the web when no store app handles it.
     */
    public final void handleOptionThree() {
        // Only an ActivityNotFoundException from this first launch triggers the web fallback; if
        // nothing handles the second intent either, its exception propagates to the caller.
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.pelnotra.origamimyanmar")));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.pelnotra.origamimyanmar")));
        }
    }

    /**
     * Index 0 selects English ("en") and any other index selects "my". Picking the current index
     * does nothing, so no restart happens. The choice is stored under "language_key" in the
     * private "PelnoTraOrigamiMyanmar_lang" preferences.
     */
    public final void applyLanguage(int i) {
        // Example: if languageIndex is 1 and i is 1, the method returns at once and nothing is
        // saved or restarted.
        int i2 = this.languageIndex;
        if (i2 == i) {
            return;
        }
        if (i == 0) {
            // DEFAULT_INDEX is 0, so this records the same value as i.
            this.languageIndex = DEFAULT_INDEX;
            Context context = AppContextHolder.get();
            SharedPreferences preferences = context.getSharedPreferences("PelnoTraOrigamiMyanmar_lang", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "context!!.getSharedPrefe\u2026g\", Context.MODE_PRIVATE)");
            Context resource2 = AppContextHolder.get();

            // commit() writes synchronously, so the value is on disk before restartApp recreates
            // the activities.
            preferences.edit().putString("language_key", "en").commit();
            String language = "en";
            Locale locale = new Locale(language);
            // Also changes the JVM-wide default locale used by formatting calls that take no
            // explicit locale.
            Locale.setDefault(locale);
            Resources response = resource2.getResources();
            // The update is applied to a copy of the current configuration, so the other settings
            // in the object held by these resources carry over.
            Configuration configuration = new Configuration(response.getConfiguration());
            configuration.setLocale(locale);
            response.updateConfiguration(configuration, response.getDisplayMetrics());
            // Keeps LanguageState.current equal to the stored value.
            LanguageState.INSTANCE.setCurrent(language);

            // The restart recreates the activities so they load their strings under the new
            // configuration.
            restartApp();
        } else {
            // Any nonzero index is stored as given, while the saved code is always "my". Example:
            // after i = 2 the index is 2, so a later call with 1 passes the check and restarts
            // again with the same language.
            this.languageIndex = i;
            Context context2 = AppContextHolder.get();
            SharedPreferences preferences2 = context2.getSharedPreferences("PelnoTraOrigamiMyanmar_lang", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences2, "context!!.getSharedPrefe\u2026g\", Context.MODE_PRIVATE)");
            Context resource = AppContextHolder.get();

            preferences2.edit().putString("language_key", "my").commit();
            String language = "my";
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources response = resource.getResources();
            Configuration configuration = new Configuration(response.getConfiguration());
            configuration.setLocale(locale);
            response.updateConfiguration(configuration, response.getDisplayMetrics());
            LanguageState.INSTANCE.setCurrent(language);

            restartApp();
        }
    }

    public final void restartApp() {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        PackageManager packageManager = context.getPackageManager();
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        // Null when the package has no launchable activity; the following check then throws
        // NullPointerException.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context2.getPackageName());
        Intrinsics.checkNotNull(launchIntent);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        Intent mainIntent = new Intent(context3, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context context4 = this.context;
        Intrinsics.checkNotNull(context4);
        // The launch intent sits at the bottom of the stack and MainActivity on top, so
        // startActivities opens a new back stack that shows MainActivity first.
        TaskStackBuilder next = TaskStackBuilder.create(context4).addNextIntent(launchIntent).addNextIntent(mainIntent);
        // Any exception from finish() is swallowed, so the relaunch below still runs.
        try {
            Activity mainActivity = this.hostActivity;
            if (mainActivity != null) {
                mainActivity.finish();
            }
        } catch (Exception unused) {
        }
        // If hostActivity is null, no activities are started and the app is not relaunched.
        Activity mainActivity2 = this.hostActivity;
        if (mainActivity2 != null) {
            // overridePendingTransition applies to the call just before it: this one to the
            // finish() above, the later one to startActivities.
            mainActivity2.overridePendingTransition(android.R.anim.fade_out, android.R.anim.fade_in);
            next.startActivities();
            mainActivity2.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
