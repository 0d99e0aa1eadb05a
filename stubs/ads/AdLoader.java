// Stand-in for the Mobile Ads AdLoader. There is no ad server: a request fails with no fill (code 3), unless a
// test has set served, which is then delivered. Both answers come on the main thread, as the real loader's do.
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public static NativeAd served;
    public final AdLoaderBuilder builder;

    public AdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = served;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                builder.onLoaded.onNativeAdLoaded(ad);
            } else {
                builder.adListener.onLoadFailed(new DeferredRunner(3, "No ad to show."));
            }
        });
    }
}
