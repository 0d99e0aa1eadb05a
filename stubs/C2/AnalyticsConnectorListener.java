package C2;

/** Stand-in for the analytics connector's listener type, which EventBridge.registerListener takes. */
public interface AnalyticsConnectorListener {
}
