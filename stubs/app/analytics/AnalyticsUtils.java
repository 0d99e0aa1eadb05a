// Stand-in for the measurement library's utils: hands values to bundle receivers and names the client version.
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.b0_2;

public final class AnalyticsUtils extends MeasurementComponent {
    public static final int CLIENT_VERSION = 241200;

    public AnalyticsUtils(MeasurementRuntime runtime) {
        super(runtime);
        initialize();
    }

    public void deliverLong(b0_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.b0(bundle);
        } catch (RemoteException e) {
            logger().warn.logArg(e, "Error returning long value to wrapper");
        }
    }

    public int clientVersion() {
        return CLIENT_VERSION;
    }
}
