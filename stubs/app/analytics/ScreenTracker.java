// Stand-in for the measurement library's screen service: keeps the current screen and when it changed.
package app.analytics;

import android.os.Bundle;

public final class ScreenTracker extends MeasurementComponent {
    public ScreenInfo current;
    public long screenTimestamp;

    public ScreenTracker(MeasurementRuntime runtime) {
        super(runtime);
        initialize();
    }

    public void updateScreen(ScreenInfo screen, ScreenInfo previous, long timestamp, boolean forced, Bundle extras) {
        if (forced || previous == current) {
            current = screen;
            screenTimestamp = timestamp;
        }
    }
}
