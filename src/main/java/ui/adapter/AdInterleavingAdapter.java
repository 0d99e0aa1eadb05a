/*
 * Base for RecyclerView adapters that put one ad row after every adInterval data rows, or show
 * only data rows when the stored ad flag is off. getItemCount, getItemViewType and
 * onBindViewHolder use the same position arithmetic with a period of adInterval + 1. Subclasses
 * therefore set adInterval in their constructors, fill items before binding, and create holders
 * that are BaseBindingHolder instances.
 */
package ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.origami.ui.BaseBindingHolder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import core.AppContextHolder;

public abstract class AdInterleavingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final boolean showAds;
    public final int adViewType = 1;
    public int adInterval = 5;
    public List items = new ArrayList();

    public AdInterleavingAdapter() {
        // The application context must already be registered; a null here throws before any
        // preference is read.
        Context appContext = AppContextHolder.get();
        Intrinsics.checkNotNull(appContext);
        SharedPreferences prefs = appContext.getSharedPreferences("PelnoTraOrigamiMyanmar", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)");
        // The flag is read once per adapter, so a later change to the preference leaves an
        // existing adapter's layout unchanged.
        this.showAds = prefs.getBoolean("is_admob_show", true);
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBindingHolder h = (BaseBindingHolder) holder;
        if (showAds) {
            // With adInterval 5 the period is 6, so positions 5, 11 and 17 are ad slots that get
            // onAttach instead of an item.
            if (position % (adInterval + 1) == adInterval) {
                h.onAttach();
            } else {
                // Skip the ad slots that come before this position
                int index = position - (position / (adInterval + 1));
                Intrinsics.checkNotNull(items);
                h.bind(items.get(index));
            }
        } else {
            Intrinsics.checkNotNull(items);
            h.bind(items.get(position));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return (showAds && position % (adInterval + 1) == adInterval)
                ? adViewType : 0;
    }

    /**
     * Example: 12 items at interval 5 give 12 + 12 / 5 = 14 rows, and a null list counts as empty,
     * giving 0; adInterval must be positive while ads are shown or the division fails.
     */
    @Override
    public final int getItemCount() {
        // One extra ad slot for every adInterval items
        int total = showAds
                ? (items == null ? new ArrayList() : items).size()
                + ((items == null ? new ArrayList() : items).size() / adInterval)
                : (items == null ? new ArrayList() : items).size();
        return total;
    }
}
