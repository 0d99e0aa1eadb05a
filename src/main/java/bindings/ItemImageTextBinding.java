/*
 * Fills ImageTextBinding's three fields from the row's card, image and text views.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/** Binding of item_image_text. */
public final class ItemImageTextBinding extends ImageTextBinding {
    public ItemImageTextBinding(MaterialCardView root, AppCompatImageView image, AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
}
