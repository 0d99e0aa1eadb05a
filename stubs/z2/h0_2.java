// Stand-in for UMP's consent-information updater: c runs the update requests off the main thread.
package z2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class h0_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
}
