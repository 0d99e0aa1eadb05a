package ui.adapter;

import runtime.Intrinsics;

import base.BaseListAdapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ContextAdapter extends BaseListAdapter {

    public final Context context;
    public List items = new ArrayList();

    /**
     * A null context is rejected up front, and items starts empty rather than null.
     */
    public ContextAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }
}
