/*
 * Pager adapter that builds one page per step from the inherited list. It inflates the step
 * layout, fills it, attaches it to the container and returns it, and titles each page with its
 * 1-based position.
 */
package ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import base.BaseListAdapter;

import a4.LanguageState;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class ContextAdapter extends BaseListAdapter {

    public final Context context;
    public List items = new ArrayList();

    public ContextAdapter(Context context) {
        super();
        // A null context fails here, named mContext in the message, instead of later during
        // inflation.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    /** A step's page: its Base64 image and its text in the current language. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_step, container, false);
        PelnoTraStepItem step = (PelnoTraStepItem) list.get(position);
        // The stored image string is decoded to bytes before loading, so a string that is not
        // valid Base64 throws here.
        new ImageLoader().loadBytes(context, (ImageView) page.findViewById(R.id.stepImage), Base64.decode(step.getImage(), Base64.DEFAULT));
        ((TextView) page.findViewById(R.id.stepText)).setText("en".equals(LanguageState.INSTANCE.getCurrent()) ? step.getEnglish() : step.getMyanmar());
        // The page is inflated without attaching, so adding it here places it in the container
        // exactly once.
        container.addView(page);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled "1", position 4 is titled "5".
        return String.valueOf(position + 1);
    }
}
