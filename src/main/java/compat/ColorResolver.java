package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name CongratulationActivity calls. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
