// Stand-in for a Play services executor that runs each command on the calling thread.
package app.util;

import java.util.concurrent.Executor;

public final class Token implements Executor {
    public final int kind;

    public Token(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
