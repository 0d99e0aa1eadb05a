/*
 * Screens analytics events by origin, name and parameters before handing them to the client's
 * measurement object, and links at most one listener to each of the two origins it supports.
 * logEvent and registerListener both check origin against the same blocked set, and
 * registerListener records each registered object in a concurrent map keyed by origin.
 */
package analytics.events;

import C2.AnalyticsConnectorListener;

import G4.d_2;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import q3.c_2;

import z2.u_2;

public final class EventBridge implements EventSink {
	public volatile static EventBridge instance;

	public final u_2 client;
	public final ConcurrentHashMap listeners;

	public EventBridge(u_2 client) {

		Preconditions.checkNotNull(client);

		this.client = client;
		this.listeners = new ConcurrentHashMap();
	}

	@Override
	public void logEvent(String origin, String name, Bundle bundle) {

		// Skip blocked origins entirely
		if (w3.a_2.c.contains(origin)) {
			return;
		}

		// Event name and parameters must pass both filters
		if (!w3.a_2.a(name, bundle)) {
			return;
		}

		if (!w3.a_2.b(origin, name, bundle)) {
			return;
		}

		// For origin "clx" with event "_ae", "_r" is set to 1 on the caller's own Bundle, since
		// bundleCopy is the same object and not a copy.
		if ("clx".equals(origin) && "_ae".equals(name)) {
			Bundle bundleCopy = bundle;
			bundleCopy.putLong("_r", 1L);
		}

		n0_2 appMeasurement = (n0_2) client.s;
		// getClass() throws a NullPointerException here if client.s is null, before anything is
		// queued.
		appMeasurement.getClass();

		appMeasurement.f(new x0_2(appMeasurement, origin, name, bundle));
	}

	public d2_2 registerListener(String origin, AnalyticsConnectorListener listener) {

		// 1. Origin must not be blocked
		if (w3.a_2.c.contains(origin)) {
			return null;
		}

		// 2. Origin must not already have a registered listener
		if (!origin.isEmpty() && listeners.containsKey(origin)) {
			if (listeners.get(origin) != null) {
				return null;
			}
		}

		Object registered = null;

		// Only "fiam" and "clx" create a listener; any other origin leaves registered null, and
		// the method returns null without touching the map.
		if ("fiam".equals(origin)) {
			d_2 fiamListener = new d_2();
			registered = fiamListener;

			fiamListener.z = listener;
			fiamListener.A = client;

			w3.b_2 callback = new w3.b_2(0, registered);
			fiamListener.B = callback;
			// The callback wraps the new listener with tag 0 and is passed to the client through n
			// before the listener's set is created.
			client.n(callback);

			fiamListener.s = new HashSet();

		} else if ("clx".equals(origin)) {
			c_2 clxListener = new c_2();
			registered = clxListener;

			clxListener.s = listener;
			clxListener.z = client;

			w3.b_2 callback = new w3.b_2(1, registered);
			clxListener.A = callback;
			client.n(callback);
		}

		if (registered != null) {
			// The origin is stored only after client.n has received the callback.
			listeners.put(origin, registered);
			return new d2_2(this, 6, origin);
		}

		return null;
	}
}
