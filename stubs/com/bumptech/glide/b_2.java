package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stands in for Glide's entry and request manager under the generated name b_2:
 * d(view) = Glide.with(view), l(drawable) = load(drawable), giving the request o_2.
 */
public final class b_2 {
    private final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 d(View view) {
        return new b_2(Glide.with(view));
    }

    public o_2 l(Drawable drawable) {
        return new o_2(manager.load(drawable));
    }
}
