package com.bumptech.glide;

import android.content.Context;

/** The application Context, set when the app is created; core.AppContextHolder.get() reads it. */
public final class c_2 {
    public static Context a;

    private c_2() {
    }
}
