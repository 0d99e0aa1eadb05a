/*
 * RecyclerView adapter that shows two row layouts: a header card for entries whose type is 1 and a
 * plain image-and-text card otherwise. getItemViewType reads the type from imageItems, while
 * getItemCount and onBindViewHolder use items, so both lists must be set and cover the same
 * positions before the list is shown. onCreateViewHolder inflates the layout for the view type,
 * looks up each required child view and wraps them in a binding for an ImageTextHolder, which
 * later receives items through bind.
 */
package ui.adapter;

import bindings.ItemCardBinding;
import bindings.ItemImageTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.origami.ui.BaseBindingHolder;
import app.origami.ui.ImageTextHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.models.ImageTextVO;

import java.util.List;


import views.CallbackHost;

public final class ImageTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public List imageItems;

    @Override
    public final int getItemCount() {
        // items must be assigned before the adapter is attached; a null list throws instead of
        // counting as empty.
        Intrinsics.checkNotNull(items);
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With an empty imageItems every row uses type 0, the plain card.
        return (imageItems.size() > 0
                && ((ImageTextVO) imageItems.get(position)).getType() == 1) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBindingHolder h = (BaseBindingHolder) holder;
        Intrinsics.checkNotNull(items);
        // Both view types bind the same way, so the holder itself deals with the entry for its
        // layout.
        h.bind(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_text_header, parent, false);
            // i holds the ID of the child looked up next, so when a lookup returns null the
            // exception below names that view's resource.
            int i = 2131296408;
            ConstraintLayout container = (ConstraintLayout) CallbackHost.findChild(v, 2131296408);
            if (container != null) {
                i = 2131296410;
                ConstraintLayout dialog = (ConstraintLayout) CallbackHost.findChild(v, 2131296410);
                if (dialog != null) {
                    i = 2131296438;
                    MaterialCardView dialogView = (MaterialCardView) CallbackHost.findChild(v, 2131296438);
                    if (dialogView != null) {
                        i = 2131296552;
                        AppCompatImageView subImage = (AppCompatImageView) CallbackHost.findChild(v, 2131296552);
                        if (subImage != null) {
                            // The inflated root is the card itself, so it is cast rather than
                            // looked up and is passed to the binding twice.
                            MaterialCardView card = (MaterialCardView) v;
                            i = 2131296855;
                            AppCompatTextView txtSub = (AppCompatTextView) CallbackHost.findChild(v, 2131296855);
                            if (txtSub != null) {
                                ItemCardBinding binding = new ItemCardBinding(
                                        card, container, dialog, dialogView, subImage, card, txtSub);
                                return new ImageTextHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached only when a required child is missing, which means the layout and these
            // lookups disagree.
            String missing = v.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        // Type 0 path for the plain card, checked with the same pattern over three children.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_text, parent, false);
        int i = 2131296408;
        ConstraintLayout container = (ConstraintLayout) CallbackHost.findChild(v, 2131296408);
        if (container != null) {
            i = 2131296547;
            AppCompatImageView coverImage = (AppCompatImageView) CallbackHost.findChild(v, 2131296547);
            if (coverImage != null) {
                MaterialCardView card = (MaterialCardView) v;
                i = 2131296849;
                AppCompatTextView title = (AppCompatTextView) CallbackHost.findChild(v, 2131296849);
                if (title != null) {
                    ItemImageTextBinding binding = new ItemImageTextBinding(
                            card, coverImage, title);
                    return new ImageTextHolder(binding);
                }
            }
        }
        // Reports whichever of the three lookups came back null first.
        String missing = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
