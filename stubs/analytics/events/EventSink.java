// Stand-in for the Firebase analytics connector interface.
package analytics.events;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String origin, String name, Bundle params);
}
