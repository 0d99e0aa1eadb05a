package com.pelnotra.origamimyanmar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.ViewGroup;

import animation.AnimatorUpdate;
import confetti.ConfettiEmitter;
import geometry.Area;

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
        assertTrue(container.getHeight() > 0);

        // The burst as DispatchRunnable kind 20 starts it.
        ConfettiEmitter emitter = new ConfettiEmitter(activity, activity, new Area(0, -24, container.getWidth(), -24), container);
        emitter.velocityYMin = 0.1f;
        emitter.velocityYMax = 0.2f;
        container.addView(emitter.view);
        emitter.view.setPaused(false);
        emitter.emit(100, 0L);
        emitter.animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
        emitter.animator.addUpdateListener(new AnimatorUpdate(2, emitter));
        emitter.animator.start();
        assertSame(container, emitter.view.getParent());
        assertEquals(100, emitter.activeParticles.size());

        // They fall through the container and are recycled once below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, emitter.activeParticles.size());
        assertEquals(100, emitter.recycledParticles.size());
        assertTrue(emitter.view.getPaused());
    }

    @Test
    public void theButtonAndBackLeave() {
        CongratulationActivity activity = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        activity.binding.button.performClick();
        assertTrue(activity.isFinishing());

        CongratulationActivity other = Robolectric.buildActivity(CongratulationActivity.class).setup().get();
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }
}
