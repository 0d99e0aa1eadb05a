// Stand-in for the measurement library's service task; kind 1 tells the connector its data went out.
package app.analytics;

public final class ServiceTask implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public ServiceTask(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
        connector.onDataSent();
    }
}
