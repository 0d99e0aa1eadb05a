package core;

import android.content.Context;

/** The application Context, set when the app is created. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }

    public static Context get() {
        return context;
    }
}
