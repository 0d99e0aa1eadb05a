// Stand-in for the measurement library's runtime: the context, its one worker thread, utils and logger.
package app.analytics;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementRuntime {
    public final Context context;
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final AnalyticsUtils utils;
    public volatile Thread workerThread;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> workerThread = new Thread(r, "Measurement Worker"));

    public MeasurementRuntime(Context context) {
        this.context = context;
        this.utils = new AnalyticsUtils(this);
    }

    public void assertWorkerThread() {
        if (Thread.currentThread() != workerThread) throw new IllegalStateException("Call expected from worker thread");
    }

    public static void checkFrontend(AnalyticsFrontend frontend) {
        checkComponent(frontend);
    }

    public static void checkUtils(AnalyticsUtils utils) {
        checkComponent(utils);
    }

    public static void checkLogger(AnalyticsLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    static void checkComponent(MeasurementComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
        component.checkInitialized();
    }
}
