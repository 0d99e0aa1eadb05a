/*
 * Shows the About screen as a list of image and text items. onCreate looks up each required view
 * in order, updating the id it reports. If any view is missing, it throws a NullPointerException
 * that names that resource. When all views are found, it builds a binding for the toolbar, wraps
 * it in a binding for the whole screen, and sets the title and back navigation. It then attaches
 * an ImageTextAdapter to the list and fills it with four fixed items. Finally it plays a layout
 * animation over the list.
 */
package com.pelnotra.origamimyanmar.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvira.LocalizedBaseActivity;

import bindings.ActivityAboutBinding;

import callbacks.BackPressedHandler;

import com.google.android.material.card.MaterialCardView;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.models.ImageTextVO;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ui.adapter.ImageTextAdapter;

import views.CallbackHost;

public final class AboutActivity extends LocalizedBaseActivity {
    public static final int defaultIndex = 0;
    /**
     * Replaced in onCreate by the four-item list, which becomes both the adapter's items and its
     * imageItems.
     */
    public ArrayList dataList = new ArrayList();
    /**
     * Null until onCreate builds it; each read below throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public ActivityAboutBinding binding;
    public ImageTextAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId always holds the id about to be looked up, so the failure path at the end
        // reports the view that was not found.
        int missingId = 2131296721;
        RecyclerView aboutList = (RecyclerView) CallbackHost.findChildViewById(root, 2131296721);
        if (aboutList != null) {
            // The second lookup is the toolbar container; its own children are then searched
            // inside that container rather than in root.
            missingId = 2131296823;
            View toolbarRoot = CallbackHost.findChildViewById(root, 2131296823);
            if (toolbarRoot != null) {
                // Failures inside the toolbar container are tracked in a separate variable and
                // reported through toolbarRoot's resources.
                int missingToolbarId = 2131296824;
                Toolbar toolbar = (Toolbar) CallbackHost.findChildViewById(toolbarRoot, 2131296824);
                if (toolbar != null) {
                    missingToolbarId = 2131296826;
                    AppCompatTextView toolbarTitle = (AppCompatTextView) CallbackHost.findChildViewById(toolbarRoot, 2131296826);
                    if (toolbarTitle != null) {
                        // The toolbar binding stores the Toolbar in firstView and the title in
                        // secondView, as the casts below read them. The outer binding stores the
                        // RecyclerView in firstView and this inner binding in secondView. The same
                        // class is used for both, told apart by the last argument, 2 here and 0
                        // below.
                        ActivityAboutBinding toolbarBinding = new ActivityAboutBinding((MaterialCardView) toolbarRoot, toolbar, toolbarTitle, 2);
                        ConstraintLayout layout;
                        binding = new ActivityAboutBinding(layout = (ConstraintLayout) root, aboutList, toolbarBinding, 0);
                        setContentView(layout);
                        // Registering with this activity as the LifecycleOwner removes the
                        // callback when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, 2));
                        ActivityAboutBinding titleBinding = binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) ((ActivityAboutBinding) titleBinding.secondView).secondView).setText(getString(R.string.str_about_title));
                        ActivityAboutBinding navigationBinding = binding;
                        if (navigationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Toolbar) ((ActivityAboutBinding) navigationBinding.secondView).firstView).setNavigationOnClickListener(view -> finish());
                        ImageTextAdapter imageTextAdapter = new ImageTextAdapter();
                        // Both lists start empty so the adapter can be attached before any data
                        // exists; they are replaced further down.
                        imageTextAdapter.items = new ArrayList<>();
                        imageTextAdapter.imageItems = new ArrayList<>();
                        adapter = imageTextAdapter;
                        ActivityAboutBinding listBinding = binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) listBinding.firstView;
                        // A LinearLayoutManager built from only a context lays items out
                        // vertically.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        ImageTextAdapter listAdapter = adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mItemImageTextAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(listAdapter);
                        // Tells RecyclerView that adapter content changes do not change its own
                        // size, so it can skip a full re-measure on updates.
                        recyclerView.setHasFixedSize(true);
                        dataList = new ArrayList();
                        ImageTextVO englishHeader = new ImageTextVO();
                        // The English and Myanmar headers share id 1 and both bodies share id 2,
                        // so ids repeat within the list.
                        Integer headerId = 1;
                        englishHeader.setId(headerId);
                        englishHeader.setDescription("Origami Myanmar");
                        englishHeader.setImage(ContextCompat.getDrawable(this, R.drawable.about_header_english));
                        // Colors are ARGB hex strings; headers use "#FFBB86FC" and bodies use
                        // "#FF6200EE", both fully opaque.
                        englishHeader.setColorCode("#FFBB86FC");
                        // Only the headers set a type and an image; the bodies keep ImageTextVO's
                        // defaults for both.
                        englishHeader.setType(1);
                        ImageTextVO englishBody = new ImageTextVO();
                        Integer bodyId = 2;
                        englishBody.setId(bodyId);
                        englishBody.setDescription("For those who want to fold paper, it can be used without internet. A collection of easy paper folding methods for children and adults. Thank you to all users.");
                        englishBody.setColorCode("#FF6200EE");
                        ImageTextVO myanmarHeader = new ImageTextVO();
                        myanmarHeader.setId(headerId);
                        myanmarHeader.setImage(ContextCompat.getDrawable(this, R.drawable.about_header_myanmar));
                        myanmarHeader.setDescription("\u1005\u1000\u1039\u1000\u1030\u1001\u1031\u102b\u1000\u103a\u1014\u100a\u103a\u1038");
                        myanmarHeader.setColorCode("#FFBB86FC");
                        myanmarHeader.setType(1);
                        ImageTextVO myanmarBody = new ImageTextVO();
                        myanmarBody.setId(bodyId);
                        myanmarBody.setDescription("\u1005\u1000\u1039\u1000\u1030\u1001\u1031\u102b\u1000\u103a\u1001\u103b\u1004\u103a \u1010\u1032\u1037 \u101e\u1030\u1010\u103d\u1031\u1021\u1010\u103d\u1000\u103a \u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1019\u101c\u102d\u102f\u1018\u1032 \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101c\u102d\u102f\u1037 \u101b\u1021\u1031\u102c\u1004\u103a\u101b\u1031\u1038\u101e\u102c\u1038\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b \u1000\u101c\u1031\u1038\u104a\u101c\u1030\u1000\u103c\u102e\u1038 \u1019\u101b\u103d\u1031\u1038 \u101c\u103d\u101a\u103a\u1000\u1030\u1010\u1032\u1037 \u1005\u1000\u1039\u1000\u1030\u1001\u1031\u102b\u1000\u103a\u1014\u100a\u103a\u1038\u101c\u1019\u103a\u1038\u101c\u1031\u1038 \u1010\u103d\u1031\u1000\u102d\u102f \u1005\u102f\u1005\u100a\u103a\u1038\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101e\u1030 \u1021\u102c\u1038\u101c\u102f\u1036\u1038\u1000\u102d\u102f \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b ");
                        myanmarBody.setColorCode("#FF6200EE");
                        // Final order is English header (index 0), English body (1), Myanmar
                        // header (2), Myanmar body (3).
                        dataList.add(englishHeader);
                        dataList.add(englishBody);
                        dataList.add(myanmarHeader);
                        dataList.add(myanmarBody);
                        ImageTextAdapter dataAdapter = adapter;
                        if (dataAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mItemImageTextAdapter");
                            throw null;
                        }
                        ArrayList newData = dataList;
                        Intrinsics.checkNotNullParameter(newData, "newData");
                        // Swaps in the list and redraws every row, since no finer change
                        // notification is used.
                        dataAdapter.items = newData;
                        dataAdapter.notifyDataSetChanged();
                        ImageTextAdapter fullListAdapter = adapter;
                        if (fullListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mItemImageTextAdapter");
                            throw null;
                        }
                        ArrayList fullList = dataList;
                        Intrinsics.checkNotNullParameter(fullList, "dataList");
                        // imageItems now refers to the same list object as items, so changing
                        // dataList shows up in both.
                        fullListAdapter.imageItems = fullList;
                        ActivityAboutBinding animationBinding = binding;
                        if (animationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView animatedList = (RecyclerView) animationBinding.firstView;
                        Intrinsics.checkNotNullExpressionValue(animatedList, "binding.rvAboutList");
                        Context context = animatedList.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
                        // The layout animation is loaded by resource id, using the list's own
                        // context.
                        animatedList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, 2130772005));
                        RecyclerView.Adapter recyclerAdapter = animatedList.getAdapter();
                        // Cannot be null here because the adapter was set on this same
                        // RecyclerView above.
                        Intrinsics.checkNotNull(recyclerAdapter);
                        recyclerAdapter.notifyDataSetChanged();
                        // The notify call triggers a new layout, and scheduleLayoutAnimation makes
                        // the animation run on that next layout pass.
                        animatedList.scheduleLayoutAnimation();
                        return;
                    }
                }
                // Reached when the Toolbar or its title is missing; getResourceName gives the
                // package, type and entry name of the id.
                String resourceName = toolbarRoot.getResources().getResourceName(missingToolbarId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the list or the toolbar container is missing, using the id recorded last in
        // missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
