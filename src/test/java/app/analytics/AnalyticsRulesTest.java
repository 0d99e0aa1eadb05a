/*
 * Robolectric tests that pin the analytics rules: upload throttling under the looper clock, which
 * events and listener origins the event bridge passes on, how the bounded dispatcher's single
 * worker runs, fails and yields, and how consent and measurement tasks set the frontend's reset
 * state.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;


import analytics.events.EventBridge;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.x0_2;
import dispatch.BoundedDispatcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void throttlerSendsAtMostOncePerThirtyMinutes() {
        RequestThrottler throttler = new RequestThrottler(context, new MeasurementRuntime(context));
        long start = SystemClock.elapsedRealtime();
        throttler.throttledUpload(1, 2, 3, 4);
        // SystemClock moves only through idleFor, so the three calls fall at exactly +0, +29 and
        // +31 minutes. The second call is inside the 30-minute window and is dropped rather than
        // deferred.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals(start, throttler.lastCall.get());
        throttler.throttledUpload(1, 2, 3, 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(start, throttler.lastCall.get());
        throttler.throttledUpload(1, 2, 3, 4);
        shadowOf(Looper.getMainLooper()).idle();
        // At +31 minutes the window has passed, and idle runs anything the call posted.
        assertEquals(start + Duration.ofMinutes(31).toMillis(), throttler.lastCall.get());
    }

    @Test
    public void eventBridgeFiltersEventsAndRegistersFiamAndClxOnce() {
        List<Runnable> queued = new ArrayList<>();
        z2.u_2 sdk = new z2.u_2(new n0_2(queued::add));
        EventBridge bridge = new EventBridge(sdk);
        Bundle params = new Bundle();
        bridge.logEvent("app", "click", params);
        bridge.logEvent("fiam", "1click", params);
        bridge.logEvent("web", "_ae", params);
        // An ordinary app event, a fiam event not named _ae and a web _ae event all stay
        // unforwarded.
        assertTrue(queued.isEmpty());
        bridge.logEvent("clx", "_ae", params);
        bridge.logEvent("fiam", "_ae", new Bundle());
        // The clx event, reusing params, carries _r = 1. The fiam event, from a fresh Bundle, has
        // no _r key.
        assertEquals(1L, ((x0_2) queued.get(0)).params.getLong("_r"));
        assertFalse(((x0_2) queued.get(1)).params.containsKey("_r"));

        assertNotNull(bridge.registerListener("fiam", null));
        // A repeated fiam registration returns null, as do origins other than fiam and clx, so the
        // sdk gets two listeners.
        assertNull(bridge.registerListener("fiam", null));
        assertNotNull(bridge.registerListener("clx", null));
        assertNull(bridge.registerListener("other", null));
        assertNull(bridge.registerListener("app", null));
        assertEquals(Set.of("fiam", "clx"), bridge.listeners.keySet());
        assertEquals(2, sdk.listeners.size());
    }

    @Test
    public void boundedDispatcherWorkerReportsFailuresAndHandsBackAfterSixteen() {
        List<Runnable> handedBack = new ArrayList<>();
        BoundedDispatcher dispatcher = new BoundedDispatcher(new BoundedDispatcher.Delegate() {
            public boolean isDispatchNeeded() {
                return true;
            }

            public void dispatch(BoundedDispatcher from, Runnable worker) {
                handedBack.add(worker);
            }
        }, 1);
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            int n = i;
            dispatcher.dispatch(() -> {
                if (n == 3) throw new IllegalStateException("task 3");
                ran.add(n);
            });
        }
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The worker hands a task's exception to the thread's handler and carries on. The handler
        // is restored in finally so later tests keep it.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            assertEquals(1, handedBack.size());
            handedBack.get(0).run();
            // The first run takes sixteen tasks, 0 to 15. Task 3 throws, leaving 15 in ran, and
            // the worker then hands itself back once.
            assertEquals(15, ran.size());
            assertEquals(2, handedBack.size());
            handedBack.get(1).run();
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        // The second run drains tasks 16 to 19, giving 19, and the now empty queue causes no
        // further hand-back.
        assertEquals(19, ran.size());
        assertEquals(2, handedBack.size());
        assertEquals("task 3", reported.get(0).getMessage());
    }

    @Test
    public void consentTaskNeverResetsWhileMeasurementTaskResetsUnlessFlagged() {
        ConsentState granted = new ConsentState(EnumSet.noneOf(ConsentType.class), 10);
        AnalyticsFrontend frontend = new AnalyticsFrontend(new MeasurementRuntime(context));
        new ConsentTask(frontend, granted, 5L, false, null).run();
        assertSame(granted, frontend.consent);
        // A fresh frontend reports -1, and ConsentTask leaves both the reset fields untouched.
        assertEquals(-1, frontend.resetTimestamp);
        assertFalse(frontend.consentWithReset);
        new MeasurementTask(frontend, granted, 7L, 8L, false, granted).run();
        assertEquals(7, frontend.resetTimestamp);
        assertEquals(8, frontend.consentTimestamp);
        assertTrue(frontend.consentWithReset);

        AnalyticsFrontend flagged = new AnalyticsFrontend(new MeasurementRuntime(context));
        // consentReset is static, so it is cleared in finally.
        Flags.consentReset.set(true);
        try {
            new MeasurementTask(flagged, granted, 7L, 8L, false, null).run();
        } finally {
            Flags.consentReset.set(false);
        }
        // With the flag set, no reset timestamp is recorded, yet consentWithReset still becomes
        // true.
        assertEquals(-1, flagged.resetTimestamp);
        assertTrue(flagged.consentWithReset);
    }
}
