/*
 * Hosts DashboardFragment in a plain activity. It checks that the shimmer placeholder shows while
 * the seeded items load in the background, then gives way to a list of three rows. Tapping a row
 * starts StepByStepActivity with the item as Gson JSON. The database singleton is dropped after
 * the test.
 */
package com.pelnotra.origamimyanmar.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.google.gson.Gson;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;
import com.pelnotra.origamimyanmar.localdatabase.OrigamiDB;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    @After
    public void forgetDatabase() {
        OrigamiDB.instance = null;
    }

    @Test
    public void bookTabShowsSeededItemsAfterShimmerAndTapOpensSteps() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DashboardFragment fragment = new DashboardFragment();
        // commitNow attaches the fragment at once, so its binding exists before the loading
        // assert.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.binding.shimmerViewContainer.getVisibility());

        // Up to 500 rounds of a 10 ms sleep and a looper idle wait for the background load to fill
        // the adapter.
        for (int i = 0; i < 500 && fragment.mItemDataAdapter.getItemCount() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 500 ms more of looper time lets the shimmer be swapped for the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, fragment.binding.shimmerViewContainer.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(3, fragment.mItemDataAdapter.getItemCount());

        View row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        PelnoTraItem crane = (PelnoTraItem) fragment.mItemDataAdapter.items.get(0);
        // The row shows the English name with the Myanmar name in brackets, and the step count
        // followed by Steps.
        assertEquals("Crane (" + crane.getMyanmar() + ")", ((TextView) row.findViewById(R.id.textPrimary)).getText().toString());
        assertEquals(crane.getStepcount() + " Steps", ((TextView) row.findViewById(R.id.textSecondary)).getText().toString());

        row.findViewById(R.id.container).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StepByStepActivity.class.getName(), started.getComponent().getClassName());
        String json = started.getStringExtra("itemData");
        // The extra must match a fresh Gson serialization of the same item, and it reads back as
        // Crane.
        assertEquals(new Gson().toJson(crane), json);
        assertEquals("Crane", new Gson().fromJson(json, PelnoTraItem.class).getEnglish());
        assertFalse(json.contains("null"));
    }
}
