package core;

import android.content.Context;

import com.bumptech.glide.c_2;

/** The application Context that the app sets in com.bumptech.glide.c_2.a. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return c_2.a;
    }
}
