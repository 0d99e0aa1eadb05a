// Stand-in for the measurement SDK object (as used by EventBridge): its client s and the registered event
// listeners.
package z2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class u_2 {
    public final Object s;
    public final List<w3.b_2> listeners = new CopyOnWriteArrayList<>();

    public u_2(Object client) {
        this.s = client;
    }

    public void n(w3.b_2 listener) {
        listeners.add(listener);
    }
}
