// Stand-in for the measurement library's consent settings: the denied types and the source that set them
// (a lower source number takes precedence).
package app.analytics;

import java.util.EnumSet;

public final class ConsentState {
    public final EnumSet<ConsentType> denied;
    public final int source;

    public ConsentState(EnumSet<ConsentType> denied, int source) {
        this.denied = denied;
        this.source = source;
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }

    public static boolean canOverride(Object source, Object storedSource) {
        return (Integer) source <= (Integer) storedSource;
    }
}
