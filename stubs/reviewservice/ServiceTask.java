// Stand-in for the Play Core remote task. No review service can be bound here, so running it fails its request.
package reviewservice;

import tasks.ResultSource;

public class ServiceTask implements Runnable {
    public final ResultSource source;

    public ServiceTask(Object owner, ResultSource source, Object task, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.result.setException(new IllegalStateException("No review service to bind"));
    }
}
