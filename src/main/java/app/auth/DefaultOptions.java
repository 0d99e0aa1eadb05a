package app.auth;

import api.Options;

import com.bumptech.glide.e_2;

import java.util.Arrays;

public final class DefaultOptions implements Options {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        ((DefaultOptions) obj).getClass();
        // Every argument is a constant, so the result never depends on the other object's state;
        // all instances compare alike.
        if (e_2.d(null, null) && e_2.d(null, null) && e_2.d(null, null) && e_2.d(null, null) && e_2.d(null, null)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A fixed array, so every instance hashes the same, consistent with equals ignoring
        // instance state.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
