/*
 * Ad listener that collapses an AdHolder's ad area when loading fails. Type 0 hides the
 * NativeAdBinding's adView and type 1 hides the SharedBinding's card container, both with GONE so
 * they take no space. The type must match the holder's binding, or the cast fails.
 */
package app.origami.ui;

import ads.DataState;
import ads.DeferredRunner;
import bindings.NativeAdBinding;
import bindings.SharedBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.View;

public final class HideViewListener extends DataState {
   public final int type;
   public final BaseBindingHolder holder;

   public HideViewListener(AdHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   public final void onLoadFailed(DeferredRunner error) {
      switch(this.type) {
      case 0:
         ((NativeAdBinding)((AdHolder)this.holder).binding).adView.setVisibility(View.GONE);
         break;
      default:
         ((MaterialCardView)((SharedBinding)((AdHolder)this.holder).binding).container).setVisibility(View.GONE);
      }

   }
}
