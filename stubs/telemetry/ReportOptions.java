// Stand-in for Play services TelemetryLoggingOptions: the API the reports are about.
package telemetry;

public final class ReportOptions {
    public final String api;

    public ReportOptions(String api) {
        this.api = api;
    }
}
