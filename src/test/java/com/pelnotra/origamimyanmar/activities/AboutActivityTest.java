/*
 * Drives the about screen under Robolectric. After setup and a looper idle it checks the toolbar
 * title and the four list rows, then leaves by the toolbar's button or the back dispatcher. It
 * also rebinds a body row to check that its image shows again when the new item carries one.
 */
package com.pelnotra.origamimyanmar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.origami.ui.BaseBindingHolder;

import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.models.ImageTextVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTitleAndFourRowsAndLeavesByToolbarOrBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Idling the main looper lets the list lay out, so view holders exist for positions 0 and
        // 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("About", ((TextView) about.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView list = about.findViewById(R.id.rvAboutList);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Origami Myanmar", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.headerText)).getText().toString());
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text))
                .getText().toString().startsWith("For those who want to fold paper"));

        Toolbar toolbar = about.findViewById(R.id.toolbar);
        // The navigation button is found as an ImageButton child of the toolbar and clicked;
        // finishing is checked afterwards.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(about.isFinishing());
        // A fresh activity is built for the back press because the first one is already finishing.
        AboutActivity again = Robolectric.buildActivity(AboutActivity.class).setup().get();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aBodyRowThatHidItsImageShowsTheImageOfTheNextItemBoundToIt() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = ((RecyclerView) about.findViewById(R.id.rvAboutList)).findViewHolderForAdapterPosition(1);
        // Row 1 starts with its image GONE. Binding an item that has a drawable must set it back
        // to VISIBLE, so a reused holder does not keep the hidden state.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.imageText).getVisibility());
        ImageTextVO withImage = new ImageTextVO();
        withImage.setDescription("Fold the corners in");
        withImage.setImage(ContextCompat.getDrawable(about, R.drawable.app_icon));
        ((BaseBindingHolder) row).bind(withImage);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.imageText).getVisibility());
    }
}
