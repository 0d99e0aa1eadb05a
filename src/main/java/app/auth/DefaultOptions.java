/*
 * Options value used through one shared instance: any DefaultOptions object equals any other, and
 * the hash always comes from the same fixed array of false flags and nulls, so every instance
 * hashes alike.
 */
package app.auth;

import api.Options;

import com.google.android.gms.common.internal.Objects;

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
        if (Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
