/*
 * Sends a usage report through a reporting client at most once per MIN_INTERVAL, measured on the
 * elapsed-realtime clock. One shared instance is created lazily from the first runtime passed to
 * getInstance, and later runtimes are ignored. Send failures go to a listener together with the
 * send time.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestThrottler {
    public static RequestThrottler instance;
    public static final Duration MIN_INTERVAL = NotificationHelper.getDefaultInterval();
    /**
     * -1 means no send has been recorded; throttledUpload only reads this value.
     */
    public final AtomicLong lastCall = new AtomicLong(-1L);
    public final reporting.ReportingClient client;
    public final MeasurementRuntime measurement;

    public RequestThrottler(Context context, MeasurementRuntime runtime) {
        telemetry.ReportOptions options = new telemetry.ReportOptions("measurement:api");
        clientapi.ClientSettings settings = clientapi.ClientSettings.DEFAULT;
        this.client = new reporting.ReportingClient(context, reporting.ReportingClient.API, options, settings);
        this.measurement = runtime;
    }

    public static RequestThrottler getInstance(MeasurementRuntime runtime) {
        if (instance == null) {
            instance = new RequestThrottler(runtime.context, runtime);
        }
        return instance;
    }

    public final synchronized void throttledUpload(int type, int version, long logInterval, long bufferItems) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Sends when nothing is recorded or when more than 1,800,000 ms have passed. With lastCall
        // at 1,000,000 and now at 2,500,000 the gap is 1,500,000, so the call is skipped.
        if (this.lastCall.get() == -1 || elapsedRealtime - this.lastCall.get() > MIN_INTERVAL.toMillis()) {
            tasks.CompletableTask task = this.client.send(new telemetry.UsageReport(0, Arrays.asList(new telemetry.UsageRecord(36301, type, 0, logInterval, bufferItems, null, null, 0, version))));
            callbacks.UploadFailureListener listener = new callbacks.UploadFailureListener(this, elapsedRealtime);
            task.addFailureListener(tasks.TaskExecutors.DEFAULT, listener);
        }
    }
}
