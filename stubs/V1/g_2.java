// Stand-in for the Mobile Ads SDK's internal log.
package V1;

import android.util.Log;

public final class g_2 {
    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
