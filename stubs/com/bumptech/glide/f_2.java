// Hands on to Play services Preconditions (play-services-basement): m = checkNotNull, o = checkState.
package com.bumptech.glide;

import com.google.android.gms.common.internal.Preconditions;

public final class f_2 {
    public static void m(Object reference) {
        Preconditions.checkNotNull(reference);
    }

    public static void o(String message, boolean state) {
        Preconditions.checkState(state, message);
    }
}
