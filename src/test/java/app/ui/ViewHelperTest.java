/*
 * Exercises ViewHelper's static helpers with plain inputs under Robolectric. It covers restoring a
 * SavedStateHandle from parallel keys and values lists, turning a resource id into its name or its
 * decimal text, a range check, and two timing calculations checked against fixed expected numbers.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewHelperTest {
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Bundle saved(ArrayList keys, ArrayList values) {
        // Builds a bundle shaped like saved state, with the two lists under keys and values; the
        // lists may differ in length, so the error case can be built too.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keys", keys);
        bundle.putParcelableArrayList("values", values);
        return bundle;
    }

    @Test
    public void restoreStateBundleUsesDefaultsOrTheSavedPairs() {
        // With neither saved state nor defaults, the handle starts empty.
        assertTrue(ViewHelper.restoreStateBundle(null, null).keys().isEmpty());
        Bundle defaults = new Bundle();
        defaults.putString("lang", "my");
        assertEquals("my", ViewHelper.restoreStateBundle(null, defaults).get("lang"));
        // Keys pair with values by position, and a repeated key keeps its last value.
        SavedStateHandle handle = ViewHelper.restoreStateBundle(
                saved(new ArrayList<>(Arrays.asList("a", "b", "a")), new ArrayList<>(Arrays.asList(1, 2, 3))),
                defaults);
        assertEquals(3, (int) handle.get("a"));
        assertEquals(2, (int) handle.get("b"));
        // Once saved pairs are present the defaults are not merged in, so lang from the defaults
        // is absent.
        assertNull(handle.get("lang"));
    }

    @Test
    public void restoreStateBundleRejectsUnequalLists() {
        assertThrows(IllegalStateException.class, () -> ViewHelper.restoreStateBundle(
                saved(new ArrayList<>(Arrays.asList("a", "b")), new ArrayList<>(Arrays.asList(1))), null));
        // A bundle that lacks both lists is rejected in the same way as lists of unequal length.
        assertThrows(IllegalStateException.class, () -> ViewHelper.restoreStateBundle(new Bundle(), null));
    }

    @Test
    public void getResourceNameOrIdFallsBackToTheNumber() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("android:string/ok", ViewHelper.getResourceNameOrId(context, android.R.string.ok));
        assertEquals("42", ViewHelper.getResourceNameOrId(context, 42));
        // An id that resolves to no resource comes back as its decimal number, as 42 does.
        assertEquals(Integer.toString(0x7f7f0001), ViewHelper.getResourceNameOrId(context, 0x7f7f0001));
    }

    @Test
    public void checkRangeBoundsChecksBoundsBeforeOrder() {
        assertThrows(IndexOutOfBoundsException.class, () -> ViewHelper.checkRangeBounds(5, 3, 2));
        assertThrows(IllegalArgumentException.class, () -> ViewHelper.checkRangeBounds(3, 2, 5));
        ViewHelper.checkRangeBounds(2, 2, 2);
    }

    @Test
    public void computeStartTimeFollowsItsWorkedExamples() {
        // The expected 3 equals (100 − 40) / 20. With a zero third argument the result is 0 when
        // the first value is below the second and null when it is above, and a null first value
        // gives null.
        assertEquals(Long.valueOf(3), ViewHelper.computeStartTime(100f, 40f, 20f));
        assertEquals(Long.valueOf(0), ViewHelper.computeStartTime(10f, 40f, 20f));
        assertEquals(Long.valueOf(0), ViewHelper.computeStartTime(10f, 40f, 0f));
        assertNull(ViewHelper.computeStartTime(50f, 40f, 0f));
        assertNull(ViewHelper.computeStartTime(null, 40f, 20f));
    }

    @Test
    public void computeCrossTimeFollowsItsWorkedExamples() {
        // The expected values match the arithmetic (30 − 10) / 5 = 4, (0 − 10) / −5 = 2 and ½ · 2
        // · 4² = 16, with Long.MAX_VALUE where no time is found.
        assertEquals(4, ViewHelper.computeCrossTime(10f, 5f, 0f, null, null, 0, 30));
        assertEquals(2, ViewHelper.computeCrossTime(10f, -5f, 0f, null, null, 0, 30));
        assertEquals(Long.MAX_VALUE, ViewHelper.computeCrossTime(10f, 0f, 0f, null, null, 0, 30));
        assertEquals(4, ViewHelper.computeCrossTime(0f, 0f, 2f, null, null, 0, 16));
        // A negative discriminant never reaches the bound.
        assertEquals(Long.MAX_VALUE, ViewHelper.computeCrossTime(10f, 0f, 2f, null, null, 0, 0));
    }
}
