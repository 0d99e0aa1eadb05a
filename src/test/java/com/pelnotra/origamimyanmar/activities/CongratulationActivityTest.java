/*
 * Checks the congratulation screen. Running DispatchRunnable kind 20 by hand adds a ParticleView
 * to the container, and that view keeps running until its particles are done. Both the button and
 * a back press finish the activity.
 */
package com.pelnotra.origamimyanmar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.tasks.DispatchRunnable;
import confetti.ParticleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CongratulationActivityTest {
    @Test
    public void theConfettiBurstAddsFallingParticlesToTheContainer() {
        CongratulationActivity activity = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        ViewGroup container = (ViewGroup) activity.binding.container;
        // The count before the burst is also the index at which the new view is expected.
        int children = container.getChildCount();

        // The burst that the screen posts as DispatchRunnable kind 20.
        new DispatchRunnable(20, activity).run();
        assertEquals(children + 1, container.getChildCount());
        ParticleView view = (ParticleView) container.getChildAt(children);
        // Right after the burst the view is running; it is checked again after the looper has
        // advanced.
        assertFalse(view.getPaused());

        // The particles fall through the container and the view stops once all are recycled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(view.getPaused());
    }

    @Test
    public void theButtonAndBackLeave() {
        CongratulationActivity activity = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        activity.binding.button.performClick();
        assertTrue(activity.isFinishing());

        // A second activity is needed since the first is already finishing after the click.
        CongratulationActivity other = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }
}
