/*
 * Holds a settings row's views as final fields and returns the card root through the Binding
 * interface.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import viewbinding.Binding;

/** Binding of item_setting. */
public final class ItemSettingBinding implements Binding {
    public final MaterialCardView root;
    public final AppCompatImageView detailIndicator;
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final AppCompatTextView title;

    /**
     * The container and colour bar are accepted but not kept, so only the root, card, icon, title
     * and detail indicator can be reached from this binding.
     */
    public ItemSettingBinding(MaterialCardView root, ConstraintLayout container, AppCompatImageView detailIndicator,
            AppCompatImageView icon, MaterialCardView card, AppCompatTextView title, View colorBar) {
        this.root = root;
        this.detailIndicator = detailIndicator;
        this.icon = icon;
        this.card = card;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
