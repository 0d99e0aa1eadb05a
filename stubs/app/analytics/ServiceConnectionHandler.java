// Stand-in for the measurement library's service connection callback holder.
package app.analytics;

public final class ServiceConnectionHandler {
    public final ServiceConnector connector;

    public ServiceConnectionHandler(ServiceConnector connector) {
        this.connector = connector;
    }
}
