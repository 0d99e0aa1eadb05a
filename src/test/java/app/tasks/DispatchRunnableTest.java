/*
 * Checks that a kind-18 DispatchRunnable stores a PreferenceQueue under its key as one joined
 * string.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceQueue;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void kind18StoresTheQueueJoinedWithItsSeparator() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("queue", 0);
        PreferenceQueue queue = new PreferenceQueue(preferences, "topics", ",");
        new DispatchRunnable(18, queue).run();
        // An empty queue still writes the key, as the empty string, rather than leaving it absent.
        assertEquals("", preferences.getString("topics", null));

        queue.getQueue().add("a");
        queue.getQueue().add("b");
        new DispatchRunnable(18, queue).run();
        // Every element is followed by the separator, so a and b give "a,b," with a trailing
        // comma.
        assertEquals("a,b,", preferences.getString("topics", null));
    }
}
