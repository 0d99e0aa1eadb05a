// Stand-in for a measurement library upload component (BatchProcessor).
package app.analytics;

public final class BatchProcessor extends UploadComponent {
    public BatchProcessor(UploadCore core) {
        super(core);
    }
}
