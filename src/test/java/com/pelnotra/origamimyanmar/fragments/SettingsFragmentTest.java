/*
 * Shows SettingsFragment in a Host activity before each test and taps its rows through the
 * RecyclerView. It checks the six titles, the page each row opens, the browser fallback when no
 * store app resolves, the language dialog, the exit dialog and the logged review failure. The
 * language state is set back to English after each test.
 */
package com.pelnotra.origamimyanmar.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.LocalizeManager;

import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.AboutActivity;
import com.pelnotra.origamimyanmar.activities.MainActivity;
import com.pelnotra.origamimyanmar.models.SettingVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /** A host that records the task stack it is asked to start. */
    public static class Host extends AppCompatActivity {
        /**
         * Filled by startActivitiesAsUser in the order the intents are given.
         */
        final List<Intent> stack = new ArrayList<>();

        @Override
        public int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
            stack.addAll(List.of(intents));
            return 0;
        }
    }

    private Host host;
    private SettingsFragment fragment;

    @Before
    public void showSettings() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets the list bind its rows before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void englishAgain() {
        a4.LanguageState.INSTANCE.setCurrent("en");
    }

    /** Taps the row of the setting at index (ad slot 4 lies between Review and Check version). */
    private void tap(int index) {
        // Settings 0 to 3 sit at their own adapter position; from 4 on they move down one, past
        // the ad row. For example, Exit at index 5 is at position 6.
        int position = index < 4 ? index : index + 1;
        // Scrolling first makes sure a view holder exists for rows below the screen.
        fragment.binding.rvSettingList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.rvSettingList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSixRowsInOrderAndOpensTheirPages() {
        List<String> titles = new ArrayList<>();
        // The adapter's items hold only the six settings; the ad row at position 4 is not among
        // them.
        for (Object row : fragment.adapter.items) titles.add(((SettingVO) row).getTitle());
        assertEquals(List.of("About", "Change language", "Other apps", "Review", "Check version", "Exit"), titles);
        assertEquals("About", ((TextView) fragment.binding.rvSettingList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.settingTitle)).getText().toString());

        tap(0);
        assertEquals(AboutActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Other apps opens a developer page of the store as an ACTION_VIEW intent, and Check
        // version opens this app's store page.
        tap(2);
        Intent otherApps = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, otherApps.getAction());
        assertTrue(otherApps.getDataString().startsWith("market://dev?id="));
        tap(4);
        assertEquals("market://details?id=com.pelnotra.origamimyanmar",
                shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAStoreAppTheStorePagesOpenInTheBrowser() {
        // checkActivities makes a start fail when nothing resolves the intent. Only the two web
        // pages get a resolver, so the store-scheme intents fail and the fragment must fall back
        // to the matching web page.
        shadowOf(host.getApplication()).checkActivities(true);
        String[] pages = {"https://play.google.com/store/apps/dev?id=1000000000000000001",
                "https://play.google.com/store/apps/details?id=com.pelnotra.origamimyanmar"};
        for (String page : pages) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        tap(2);
        assertEquals(pages[0], shadowOf(host).getNextStartedActivity().getDataString());
        tap(4);
        assertEquals(pages[1], shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void choosingMyanmarStoresItAndRestartsWhileTheCurrentLanguageDoesNothing() {
        SharedPreferences preferences = host.getSharedPreferences(LocalizeManager.PREFERENCES_NAME, 0);
        tap(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // English is checked at first, and OK with the current language closes the dialog without
        // storing a language or starting anything.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioEnglish)).isChecked());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertNull(preferences.getString(LocalizeManager.LANGUAGE_KEY, null));
        assertNull(shadowOf(host).getNextStartedActivity());

        tap(1);
        dialog = ShadowDialog.getLatestDialog();
        // Picking Myanmar stores my, finishes the host and starts a new task stack with the
        // launcher activity first, then MainActivity.
        dialog.findViewById(R.id.radioMyanmar).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("my", preferences.getString(LocalizeManager.LANGUAGE_KEY, null));
        assertTrue(host.isFinishing());
        assertEquals(host.getPackageManager().getLaunchIntentForPackage(host.getPackageName()).getComponent(),
                host.stack.get(0).getComponent());
        assertEquals(MainActivity.class.getName(), host.stack.get(1).getComponent().getClassName());
    }

    @Test
    public void exitDialogEndsTheTask() {
        // Index 5 is Exit, tapped at adapter position 6.
        tap(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit the app?", ((TextView) dialog.findViewById(R.id.tv_about_title)).getText().toString());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
    }

    @Test
    public void reviewRequestFailsWithoutStoreAndReportsToResultHandler() {
        tap(3);
        // With no store present the review request fails, and the failure is logged under the
        // SettingsFragment tag with Review Error(-1) in its message.
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag("SettingsFragment").get(0);
        assertTrue(failure.throwable.getMessage(), failure.throwable.getMessage().contains("Review Error(-1)"));
    }
}
