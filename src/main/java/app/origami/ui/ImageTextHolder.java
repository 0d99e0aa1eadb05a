/*
 * Shows an ImageTextVO in one of two layouts, picked by the constructor: type 0 uses an
 * ImageTextBinding and type 1 a SharedBinding. bind sends both types to bindImageText, which
 * branches on type again to reach the right views. onAttach does nothing.
 */
package app.origami.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bindings.ImageTextBinding;
import bindings.SharedBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import viewbinding.Binding;

import com.bumptech.glide.Glide;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.models.ImageTextVO;

public final class ImageTextHolder extends BaseBindingHolder {
   public final int type;
   public final Binding binding;

   public ImageTextHolder(SharedBinding binding) {
      super(binding);
      this.type = 1;
      this.binding = binding;
   }

   public ImageTextHolder(ImageTextBinding binding) {
      super(binding);
      this.type = 0;
      this.binding = binding;
   }

   public final void bind(Object data) {
      switch(this.type) {
      case 0:
         this.bindImageText((ImageTextVO)data);
         break;
      default:
         this.bindImageText((ImageTextVO)data);
      }

   }

   public final void onAttach() {
   }

   public final void bindImageText(ImageTextVO vo) {
      View itemView = this.itemView;
      switch(this.type) {
      case 0:
         Intrinsics.checkNotNullParameter(vo, "data");
         ImageTextBinding imageText = (ImageTextBinding)this.binding;
         // The description is parsed as HTML in legacy mode, so markup in it renders as styled
         // text here, while type 1 sets the same string as plain text.
         imageText.text.setText(HtmlCompat.fromHtml(vo.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
         Drawable image = vo.getImage();
         AppCompatImageView imageView = imageText.image;
         // Without an image, the view is hidden instead of being left blank; a recycled row
         // shows it again for an item that has one.
         if (image != null) {
            imageView.setVisibility(View.VISIBLE);
            // Loads vo.getImage() again rather than the checked local. The placeholder shows until
            // Glide finishes.
            Glide.with(itemView).load(vo.getImage()).placeholder(R.drawable.ic_image_placeholder).into(imageView);
         } else {
            imageView.setVisibility(View.GONE);
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(vo, "data");
         SharedBinding shared = (SharedBinding)this.binding;
         ((AppCompatTextView)shared.tertiary).setText(vo.getDescription());
         // Type 1 always starts a load and uses the placeholder both while loading and on error.
         // Unlike type 0, it never hides the image view.
         Glide.with(itemView).load(vo.getImage()).error(R.drawable.ic_image_placeholder).placeholder(R.drawable.ic_image_placeholder)
               .into((AppCompatImageView)shared.primary);
      }

   }
}
