// Stand-in for the Play services tasks internal executor that runs each command on the calling thread.
package compat;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
