// Stand-in for the measurement library's trigger URI registration callback (not the app's language manager).
package app.analytics;

public final class LocalizeManager {
    public final Object frontend;
    public final Object request;

    public LocalizeManager(AnalyticsFrontend frontend, TriggerUri request) {
        this.frontend = frontend;
        this.request = request;
    }

    public void onFailure(Throwable failure) {
        AnalyticsFrontend owner = (AnalyticsFrontend) frontend;
        owner.registeringTrigger = false;
        owner.triggerBackoff *= 2;
        owner.logger().warn.logArg(failure, "registerTrigger failed");
    }

    public void onRegistered() {
        ((AnalyticsFrontend) frontend).logger().verbose.logArg(((TriggerUri) request).uri, "Trigger registered");
    }
}
