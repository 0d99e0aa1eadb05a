// Stand-in for a measurement library upload component (ReportBuilder).
package app.analytics;

public final class ReportBuilder extends UploadComponent {
    public ReportBuilder(UploadCore core) {
        super(core);
    }
}
