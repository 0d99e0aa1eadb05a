// Stand-in for the Mobile Ads AdLoader.Builder: the native-ad listener, the ad listener and the native ad options.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.z9;

public class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderBuilder delegate = this;
    public NativeAd.OnNativeAdLoadedListener onLoaded;
    public DataState adListener = new DataState();
    public z9 options;

    /**
     * No null check on context here, unlike the Mobile Ads AdLoader.Builder, which throws on a
     * null context.
     */
    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder setOnLoadedListener(NativeAd.OnNativeAdLoadedListener listener) {
        onLoaded = listener;
        return this;
    }

    public AdLoaderBuilder setAdListener(DataState listener) {
        adListener = listener;
        return this;
    }

    public void r3(z9 options) throws RemoteException {
        this.options = options;
    }

    public AdLoader build() {
        return new AdLoader(this);
    }
}
