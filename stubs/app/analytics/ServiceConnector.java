// Stand-in for the measurement library's service client. No measurement service runs on this device, so
// service stays null unless one is handed in, and posted tasks wait for it.
package app.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnector extends MeasurementComponent {
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastDataSent;

    public ServiceConnector(MeasurementRuntime runtime) {
        super(runtime);
        initialize();
    }

    public Context context() {
        return runtime.context;
    }

    public AnalyticsUtils utils() {
        return runtime.utils;
    }

    public boolean usesRemoteService() {
        return service != null;
    }

    public void onDataSent() {
        lastDataSent = System.currentTimeMillis();
    }

    public void reconnect() {
        if (service == null) return;
        for (Runnable task : new ArrayList<>(pending)) task.run();
        pending.clear();
    }

    public void refresh(boolean clear) {
        if (clear) pending.clear();
        reconnect();
    }

    public void post(ServiceTask task) {
        pending.add(task);
        reconnect();
    }
}
