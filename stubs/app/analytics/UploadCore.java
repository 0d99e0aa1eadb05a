// Stand-in for the measurement library's upload service core: its components, the tasks waiting for start.
package app.analytics;

import java.util.List;

public class UploadCore {
    public final MeasurementRuntime runtime;
    public UploadScheduler uploadScheduler;
    public FailedState database;
    public SettingsStore settingsStore = new SettingsStore();
    public UploadPrefs uploadPrefs;
    public SessionStore sessionStore;
    public ReportBuilder reportBuilder;
    public BatchProcessor batchProcessor;
    public UploadDispatcher dispatcher;
    public int initializedCount;
    public int expectedCount = 5;
    public boolean initialized;
    public boolean started;
    public List pendingTasks;
    private final UploadSettings settings = new UploadSettings();

    public UploadCore(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public MeasurementRuntime scheduler() {
        return runtime;
    }

    public UploadSettings settings() {
        return settings;
    }

    public AnalyticsLogger logger() {
        return runtime.logger;
    }

    public void checkReady() {
        if (!initialized) throw new IllegalStateException("UploadCore is not initialized");
    }

    public void start() {
        started = true;
        flushPending();
    }

    public void flushPending() {
        if (!started || pendingTasks == null) return;
        List tasks = pendingTasks;
        pendingTasks = null;
        for (Object task : tasks) ((Runnable) task).run();
    }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Upload component not created");
    }
}
