// Stand-in for the Play Core service connection: the requests waiting for the review service.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import support.PlayLogger;
import tasks.ResultSource;

public class ServiceConnector {
    public final Object lock = new Object();
    public final Set<ResultSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ServiceConnector : ");

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
