/*
 * Concrete ad-interleaving adapter with two configurations picked by the constructor. Kind 0 holds
 * an ItemDelegate, inserts an ad after every 5 items and builds item_book rows. Kind 1 holds a
 * SettingDelegate, inserts one after every 4 items and builds item_setting rows. The inherited
 * getItemViewType marks ad slots with adViewType, and inflateHolder uses kind and that view type
 * to choose among four layouts. Each branch looks up every required child view and throws a
 * NullPointerException naming the first missing one; otherwise it wraps the views in a binding for
 * an AdHolder or an ItemHolder given the delegate.
 */
package ui.adapter;

import bindings.ItemSettingBinding;
import bindings.ItemCardBinding;
import bindings.ItemNativeAdLargeBinding;

import kotlin.jvm.internal.Intrinsics;

import app.origami.ui.AdHolder;
import app.origami.ui.ItemHolder;
import app.origami.ui.BaseBindingHolder;

import delegates.SettingDelegate;
import delegates.ItemDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.pelnotra.origamimyanmar.R;

import views.CallbackHost;

public final class NativeAdRecyclerAdapter extends AdInterleavingAdapter {

    /**
     * Set only by the constructors, to 0 or 1, and never changed; it selects the inflation branch
     * and the cast applied to delegate.
     */
    public final int kind;
    // delegate: AdDelegate (kind 0) | ItemDelegate (kind 1)
    public final Object delegate;

    // ── kind=0 ctor ────────────────────────────────────────────────────────────
    public NativeAdRecyclerAdapter(ItemDelegate delegate) {
        kind = 0;
        // A null delegate fails at construction rather than when the first row is created.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // adInterval 5 gives a period of 6 rows, so 10 items become 12 rows, with ads at positions
        // 5 and 11.
        adInterval = 5;
    }

    // ── kind=1 ctor ────────────────────────────────────────────────────────────
    public NativeAdRecyclerAdapter(SettingDelegate delegate) {
        kind = 1;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // adInterval 4 gives a period of 5 rows, so 8 setting items become 10 rows, with ads at
        // positions 4 and 9.
        adInterval = 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both cases call inflateHolder, which does its own switch on kind.
        switch (kind) {
            case 0:
                return inflateHolder(parent, viewType);
            default:
                return inflateHolder(parent, viewType);
        }
    }

    // ── Kind-specific view inflation ──────────────────────────────────────────
    public final BaseBindingHolder inflateHolder(ViewGroup parent, int viewType) {
        // Kind 0 takes the first case; any other value, here only 1, takes default.
        switch (kind) {
            // ── kind=0 ────────────────────────────────────────────────────────
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // adViewType is 1, the value the inherited getItemViewType returns for ad slots;
                // every other view type gets a data row.
                if (viewType == adViewType) {
                    View v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_ad_small, parent, false);
                    // i starts at the ID reported if the headline lookup fails; the else branches
                    // below set it when the attribution or call-to-action lookup fails first, and
                    // later lookups set it before they run.
                    int i = 2131296333;
                    TextView attribution = (TextView) CallbackHost.findChild(v, 2131296330);
                    if (attribution != null) {
                        Button cta = (Button) CallbackHost.findChild(v, 2131296331);
                        if (cta != null) {
                            // The inflated root is itself the card, so it is cast, not looked up.
                            MaterialCardView card = (MaterialCardView) v;
                            TextView headline = (TextView) CallbackHost.findChild(v, 2131296333);
                            if (headline != null) {
                                i = 2131296336;
                                MediaView mediaView = (MediaView) CallbackHost.findChild(v, 2131296336);
                                if (mediaView != null) {
                                    i = 2131296339;
                                    NativeAdView nav = (NativeAdView) CallbackHost.findChild(v, 2131296339);
                                    if (nav != null) {
                                        ItemCardBinding binding = new ItemCardBinding(
                                                card, attribution, cta, card, headline, mediaView, nav);
                                        // The inherited onBindViewHolder calls onAttach on ad
                                        // slots instead of bind, so this holder never receives
                                        // list data.
                                        return new AdHolder(binding);
                                    }
                                }
                            }
                        } else {
                            i = 2131296331;
                        }
                    } else {
                        i = 2131296330;
                    }
                    // Reached only when some lookup returned null; getResourceName turns the
                    // recorded ID into a readable name for the message.
                    String missing = v.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(missing));
                }
                // Data row for kind 0, checked child by child in the same way, with i4 tracking
                // the next lookup.
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_book, parent, false);
                int i4 = 2131296408;
                ConstraintLayout layout = (ConstraintLayout) CallbackHost.findChild(v, 2131296408);
                if (layout != null) {
                    i4 = 2131296543;
                    AppCompatImageView cover = (AppCompatImageView) CallbackHost.findChild(v, 2131296543);
                    if (cover != null) {
                        i4 = 2131296541;
                        AppCompatImageView fav = (AppCompatImageView) CallbackHost.findChild(v, 2131296541);
                        if (fav != null) {
                            i4 = 2131296844;
                            AppCompatTextView title = (AppCompatTextView) CallbackHost.findChild(v, 2131296844);
                            if (title != null) {
                                i4 = 2131296856;
                                AppCompatTextView emoji = (AppCompatTextView) CallbackHost.findChild(v, 2131296856);
                                if (emoji != null) {
                                    i4 = 2131296862;
                                    View sep = CallbackHost.findChild(v, 2131296862);
                                    if (sep != null) {
                                        ItemCardBinding binding = new ItemCardBinding(
                                                (MaterialCardView) v, layout, cover, fav, title, emoji, sep, 3);
                                        // The cast holds because kind 0 is set only by the
                                        // ItemDelegate constructor.
                                        return new ItemHolder(binding, (ItemDelegate) delegate);
                                    }
                                }
                            }
                        }
                    }
                }
                String missing = v.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(missing));
            }

            // ── kind=1 ────────────────────────────────────────────────────────
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Ad rows for kind 1 use the large native ad layout, which needs ten child views
                // besides the root card.
                if (viewType == adViewType) {
                    View v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_native_ad_large, parent, false);
                    // i5 is updated before each lookup, so the exception below names the first
                    // child that came back null.
                    int i5 = 2131296328;
                    TextView advertiser = (TextView) CallbackHost.findChild(v, 2131296328);
                    if (advertiser != null) {
                        i5 = 2131296329;
                        ImageView icon = (ImageView) CallbackHost.findChild(v, 2131296329);
                        if (icon != null) {
                            i5 = 2131296330;
                            TextView attribution = (TextView) CallbackHost.findChild(v, 2131296330);
                            if (attribution != null) {
                                i5 = 2131296331;
                                Button cta = (Button) CallbackHost.findChild(v, 2131296331);
                                if (cta != null) {
                                    MaterialCardView card = (MaterialCardView) v;
                                    i5 = 2131296333;
                                    TextView headline = (TextView) CallbackHost.findChild(v, 2131296333);
                                    if (headline != null) {
                                        i5 = 2131296335;
                                        MediaView mediaView = (MediaView) CallbackHost.findChild(v, 2131296335);
                                        if (mediaView != null) {
                                            i5 = 2131296337;
                                            NativeAdView nav = (NativeAdView) CallbackHost.findChild(v, 2131296337);
                                            if (nav != null) {
                                                i5 = 2131296338;
                                                TextView secondary = (TextView) CallbackHost.findChild(v, 2131296338);
                                                if (secondary != null) {
                                                    i5 = 2131296340;
                                                    RatingBar ratingBar = (RatingBar) CallbackHost.findChild(v, 2131296340);
                                                    if (ratingBar != null) {
                                                        i5 = 2131296341;
                                                        TextView txtLike = (TextView) CallbackHost.findChild(v, 2131296341);
                                                        if (txtLike != null) {
                                                            // The ten children and the root card, which appears
                                                            // twice, go to the binding in lookup order.
                                                            ItemNativeAdLargeBinding binding = new ItemNativeAdLargeBinding(
                                                                    card, advertiser, icon, attribution, cta,
                                                                    card, headline, mediaView, nav, secondary,
                                                                    ratingBar, txtLike);
                                                            // Like the small ad holder, this one only gets
                                                            // onAttach from the inherited binding logic, never
                                                            // an item.
                                                            return new AdHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missing = v.getResources().getResourceName(i5);
                    throw new NullPointerException("Missing required view with ID: ".concat(missing));
                }
                // Data row for kind 1: the setting layout, with six child lookups tracked through
                // i6.
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_setting, parent, false);
                int i6 = 2131296411;
                ConstraintLayout layout = (ConstraintLayout) CallbackHost.findChild(v, 2131296411);
                if (layout != null) {
                    i6 = 2131296437;
                    ConstraintLayout layout2 = (ConstraintLayout) CallbackHost.findChild(v, 2131296437);
                    if (layout2 != null) {
                        i6 = 2131296544;
                        AppCompatImageView catImg = (AppCompatImageView) CallbackHost.findChild(v, 2131296544);
                        if (catImg != null) {
                            i6 = 2131296550;
                            AppCompatImageView mainCat = (AppCompatImageView) CallbackHost.findChild(v, 2131296550);
                            if (mainCat != null) {
                                MaterialCardView card = (MaterialCardView) v;
                                i6 = 2131296853;
                                AppCompatTextView songs = (AppCompatTextView) CallbackHost.findChild(v, 2131296853);
                                if (songs != null) {
                                    i6 = 2131296862;
                                    View divider = CallbackHost.findChild(v, 2131296862);
                                    if (divider != null) {
                                        ItemSettingBinding binding = new ItemSettingBinding(
                                                card, layout, catImg, mainCat, card, songs, divider);
                                        // The cast holds because kind 1 is set only by the
                                        // SettingDelegate constructor.
                                        return new ItemHolder(binding, (SettingDelegate) delegate);
                                    }
                                }
                            }
                        }
                    }
                }
                // This exception surfaces inside onCreateViewHolder, so a layout that lacks any of
                // these IDs fails as soon as the first setting row is created.
                String missing = v.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(missing));
            }
        }
    }
}
