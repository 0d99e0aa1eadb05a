// Stand-in for the Mobile Ads SDK's internal log, under its generated name; logging.AdLog is the logger.
package V1;

import android.util.Log;

import logging.AdLog;

public final class g_2 {
    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void i(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
