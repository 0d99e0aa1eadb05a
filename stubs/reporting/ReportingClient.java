// Stand-in for the Play services telemetry logging client. The telemetry service is not on this device, so
// every send fails.
package reporting;

import android.content.Context;

public final class ReportingClient {
    public static final String API = "ClientTelemetry.API";
    public final Context context;
    public final telemetry.ReportOptions options;

    public ReportingClient(Context context, String api, telemetry.ReportOptions options, clientapi.ClientSettings settings) {
        this.context = context;
        this.options = options;
    }

    public tasks.CompletableTask send(telemetry.UsageReport report) {
        tasks.CompletableTask task = new tasks.CompletableTask();
        task.setException(new IllegalStateException("Telemetry service unavailable: " + options.api));
        return task;
    }
}
