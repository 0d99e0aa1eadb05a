package startup;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's start-up initializer (MobileAds.initialize without a listener):
 * no ad service runs on this machine, so it only records that the SDK was started, once.
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private Context context;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Object listener) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
