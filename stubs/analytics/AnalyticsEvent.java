// Stand-in for a Mobile Ads listener event: hands its kind to each listener that takes an int.
package analytics;

import java.util.function.IntConsumer;

public final class AnalyticsEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    public void deliver(Object listener) {
        if (listener instanceof IntConsumer) ((IntConsumer) listener).accept(kind);
    }
}
