/*
 * Fills SharedBinding's role fields so that holders can read different row layouts through one
 * type. Each constructor maps its own views onto those roles and leaves the rest null.
 */
package bindings;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import android.view.View;

/** Bindings of item_native_ad_small, item_book and item_image_text_header. */
public final class ItemCardBinding extends SharedBinding {
    /**
     * The headline becomes primary, the call-to-action secondary and the attribution tertiary;
     * icon stays null.
     */
    public ItemCardBinding(MaterialCardView root, TextView attribution, Button callToAction, MaterialCardView card,
            TextView headline, MediaView media, NativeAdView adView) {
        this.root = root;
        this.tertiary = attribution;
        this.secondary = callToAction;
        this.container = card;
        this.primary = headline;
        this.image = media;
        this.adView = adView;
    }

    /**
     * kind is not stored; tertiary holds the colour bar and adView stays null.
     */
    public ItemCardBinding(MaterialCardView root, ConstraintLayout container, AppCompatImageView image,
            AppCompatImageView icon, AppCompatTextView primary, AppCompatTextView secondary, View colorBar, int kind) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.icon = icon;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = colorBar;
    }

    /**
     * Only four views are kept here. primary is the header image and tertiary is the header text,
     * while secondary, image and icon stay null.
     */
    public ItemCardBinding(MaterialCardView root, ConstraintLayout container, ConstraintLayout header,
            MaterialCardView headerCard, AppCompatImageView headerImage, MaterialCardView card, AppCompatTextView headerText) {
        this.root = root;
        this.container = container;
        this.primary = headerImage;
        this.tertiary = headerText;
    }
}
