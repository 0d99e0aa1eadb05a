// Stand-in for the Play Core listener that forgets a finished request.
package completion;

import reviewservice.ServiceConnector;
import tasks.CompletionCallback;
import tasks.ResultSource;
import tasks.TaskBase;

public class CompletionListener implements CompletionCallback {
    public final ServiceConnector connector;
    public final ResultSource source;

    public CompletionListener(ServiceConnector connector, ResultSource source, int kind) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(TaskBase task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
