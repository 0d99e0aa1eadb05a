/*
 * Robolectric tests that feed push data to NotificationService as intent extras and inspect the
 * notifications it posts. Type 2 with a title and description must post one notification on the
 * origami_messages channel, and that notification must open MainActivity with its task cleared.
 * Type 1 must only store the showAd flag under is_admob_show. A payload that does not parse must
 * post nothing.
 */
package com.pelnotra.origamimyanmar.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelnotra.origamimyanmar.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /** Hands the service a push message as the messaging service would: an intent with the data as extras. */
    static List<Notification> receive(String... keysAndValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments alternate key and value, so their count must be even; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        // Creates the service and passes the intent to onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void messagePostsNotificationOpeningMainActivity() {
        List<Notification> posted = receive("notificationType", "2", "title", "New model", "description", "A swan");
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New model", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A swan", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("origami_messages", notification.getChannelId());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Only the one flag bit is tested, since other flags may be set as well.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void adFlagMessageStoresShowAdAndPostsNothing() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PelnoTraOrigamiMyanmar", 0);
        assertTrue(receive("notificationType", "1", "showAd", "true").isEmpty());
        // Each read uses the opposite of the expected value as its default, so passing proves the
        // preference was written.
        assertTrue(prefs.getBoolean("is_admob_show", false));
        assertTrue(receive("notificationType", "1", "showAd", "false").isEmpty());
        assertFalse(prefs.getBoolean("is_admob_show", true));
    }

    @Test
    public void unparsablePayloadPostsNothing() {
        assertTrue(receive("notificationType", "2", "title", "[\"a\"]").isEmpty());
    }
}
