// Stand-in for a measurement library handle: kind 6 is the analytics connector's listener handle for one origin,
// and e() unregisters that origin's listener.
package com.google.android.gms.internal.measurement;

public final class d2_2 {
    public final Object owner;
    public final int kind;
    public final String origin;

    public d2_2(Object owner, int kind, String origin) {
        this.owner = owner;
        this.kind = kind;
        this.origin = origin;
    }

    public void e() {
        if (owner instanceof analytics.events.EventBridge) ((analytics.events.EventBridge) owner).listeners.remove(origin);
    }
}
