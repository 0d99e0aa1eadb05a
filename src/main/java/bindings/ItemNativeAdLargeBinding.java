/*
 * Fills NativeAdBinding's fields from the large native-ad row's views.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

/** Binding of item_native_ad_large. */
public final class ItemNativeAdLargeBinding extends NativeAdBinding {
    /**
     * Of the twelve views passed in, only the root, headline, call-to-action and ad view are kept;
     * the advertiser, icon, media, body, stars and the rest are dropped.
     */
    public ItemNativeAdLargeBinding(MaterialCardView root, TextView advertiser, ImageView icon, TextView attribution,
            Button callToAction, MaterialCardView card, TextView headline, MediaView media, NativeAdView adView,
            TextView body, RatingBar stars, TextView likeText) {
        this.root = root;
        this.headline = headline;
        this.callToAction = callToAction;
        this.adView = adView;
    }
}
