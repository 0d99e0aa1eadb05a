// Stand-in for the measurement library's consent types.
package app.analytics;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
