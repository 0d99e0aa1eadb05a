// Stand-in for a measurement library upload part (UploadScheduler).
package app.analytics;

public final class UploadScheduler {
    public final UploadCore core;

    public UploadScheduler(UploadCore core) {
        this.core = core;
    }
}
