// Stand-in for Play services MethodInvocation: one measured API call.
package telemetry;

public final class UsageRecord {
    public final int method, result, connectionResult, callingModuleVersion, serviceVersion;
    public final long startTime, endTime;
    public final String callingModule, callingEntryPoint;

    public UsageRecord(int method, int result, int connectionResult, long startTime, long endTime, String callingModule, String callingEntryPoint, int callingModuleVersion, int serviceVersion) {
        this.method = method;
        this.result = result;
        this.connectionResult = connectionResult;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.callingModuleVersion = callingModuleVersion;
        this.serviceVersion = serviceVersion;
    }
}
