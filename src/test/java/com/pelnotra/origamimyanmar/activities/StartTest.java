/*
 * Checks app start and MainActivity under Robolectric. The launcher activity must start
 * MainActivity and be finishing between 2400 and 2500 ms after start. The greeting must follow the
 * local hour, the selected bottom tab must survive recreation, and a stored language must reach
 * the resources. restore puts back the JVM time zone and locale that the tests change.
 */
package com.pelnotra.origamimyanmar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import analytics.LocalizeManager;

import com.pelnotra.origamimyanmar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The JVM defaults are captured when the test instance is built, before any test changes them.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void launcherShowsSplashThenMainActivity() throws Exception {
        // The deadline is measured from before setup, so whatever clock time setup uses counts
        // against the 2400 ms.
        long start = SystemClock.uptimeMillis();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2400 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void greetingFollowsTheHour() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The hours sit in pairs on each side of each change of greeting.
        int[] hours = {11, 12, 15, 16, 19, 20, 23, 0};
        int[] greetings = {R.string.str_morning, R.string.good_afternoon, R.string.good_afternoon, R.string.str_evening,
                R.string.str_evening, R.string.str_night, R.string.str_night, R.string.str_morning};
        for (int i = 0; i < hours.length; i++) {
            // a zone in which it is now half past the hour
            long now = Calendar.getInstance().getTimeInMillis() % 86_400_000L;
            long offset = Math.floorMod(hours[i] * 3_600_000L + 1_800_000L - now, 86_400_000L);
            TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43_200_000L ? offset - 86_400_000L : offset), "test"));
            // Pausing and resuming makes the activity set the greeting again under the new zone.
            controller.pause().resume();
            assertEquals(context.getString(R.string.pelnotra) + " " + context.getString(greetings[i]) + " "
                    + context.getString(R.string.user_message), controller.get().binding.pelnotraTextView.getText().toString());
        }
    }

    @Test
    public void selectedTabSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.bottomNav.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().binding.bottomNav.getSelectedIndex());
        controller.recreate();
        assertEquals(1, controller.get().binding.bottomNav.getSelectedIndex());
    }

    @Test
    public void storedLanguageAppliedAtAttach() {
        // commit writes synchronously, so the language is stored before the activity is built.
        context.getSharedPreferences(LocalizeManager.PREFERENCES_NAME, 0).edit()
                .putString(LocalizeManager.LANGUAGE_KEY, "my").commit();
        // No lifecycle step runs after building, so the stored language must already be applied by
        // then.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertEquals("my", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
