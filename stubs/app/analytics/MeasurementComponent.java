// Stand-in for the measurement library's component base: its runtime, worker-thread check, logger and start.
package app.analytics;

public abstract class MeasurementComponent {
    public final MeasurementRuntime runtime;
    public boolean initialized;

    protected MeasurementComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void assertWorkerThread() {
        runtime.assertWorkerThread();
    }

    public AnalyticsLogger logger() {
        return runtime.logger;
    }
}
