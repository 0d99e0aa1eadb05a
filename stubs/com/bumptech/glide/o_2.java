package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stands in for Glide's RequestBuilder under the generated name o_2:
 * f = error(id), j = placeholder(id), w = into(imageView).
 */
public final class o_2 {
    private final RequestBuilder<Drawable> request;

    o_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public o_2 f(int id) {
        return new o_2(request.error(id));
    }

    public o_2 j(int id) {
        return new o_2(request.placeholder(id));
    }

    public void w(ImageView imageView) {
        request.into(imageView);
    }
}
