// Stand-in for a Mobile Ads network request: the listener its response goes to and the request's target.
package app.analytics;

public final class RequestTask {
    public final Object listener;
    public final Object target;

    public RequestTask(network.ResponseListener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }
}
