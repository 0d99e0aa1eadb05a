// Stand-in for Play services TelemetryData: a batch of usage records.
package telemetry;

import java.util.List;

public final class UsageReport {
    public final int version;
    public final List records;

    public UsageReport(int version, List records) {
        this.version = version;
        this.records = records;
    }
}
