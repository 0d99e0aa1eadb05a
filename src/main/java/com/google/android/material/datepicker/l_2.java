package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/** A screen's leave button (kinds 4 and 5): a click finishes the activity. */
public final class l_2 implements View.OnClickListener {
    private final Object target;

    public l_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
