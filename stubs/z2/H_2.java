// Stand-in for UMP's main-thread utilities: the main handler a and the main-thread assertion a().
package z2;

import android.os.Handler;
import android.os.Looper;

public final class H_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
