// Stand-in for the measurement telemetry failure listener: a failed upload starts RequestThrottler's wait.
package callbacks;

import app.analytics.RequestThrottler;

public final class UploadFailureListener implements tasks.FailureCallback {
    private final RequestThrottler throttler;
    private final long time;

    public UploadFailureListener(RequestThrottler throttler, long time) {
        this.throttler = throttler;
        this.time = time;
    }

    @Override
    public void onFailure(Exception exception) {
        throttler.lastCall.set(time);
    }
}
