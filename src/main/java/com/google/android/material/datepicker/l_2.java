package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/** Click handler: kind 4 AboutActivity's toolbar navigation, kind 5 CongratulationActivity's button; both finish the activity. */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
