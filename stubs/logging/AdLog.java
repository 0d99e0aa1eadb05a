// Stand-in for the Mobile Ads internal logger.
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
