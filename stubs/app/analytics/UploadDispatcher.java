// Stand-in for a measurement library upload part (UploadDispatcher).
package app.analytics;

public final class UploadDispatcher {
    public final UploadCore core;

    public UploadDispatcher(UploadCore core) {
        this.core = core;
    }
}
