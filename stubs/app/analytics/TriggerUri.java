// Stand-in for the measurement library's trigger URI record.
package app.analytics;

public final class TriggerUri {
    public final String uri;

    public TriggerUri(String uri) {
        this.uri = uri;
    }
}
