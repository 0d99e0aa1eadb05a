package app.zalvira;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The step screen's Mobile Ads initialisation listener: nothing waits on it. */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(Object status) {
    }
}
