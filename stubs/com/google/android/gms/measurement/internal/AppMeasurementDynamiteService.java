// Stand-in for the measurement library's in-process service: the runtime part holding its frontend.
package com.google.android.gms.measurement.internal;

import app.analytics.AnalyticsFrontend;

public class AppMeasurementDynamiteService {
    public final Holder s;

    public AppMeasurementDynamiteService(AnalyticsFrontend frontend) {
        s = new Holder(frontend);
    }

    public static final class Holder {
        public final AnalyticsFrontend frontend;

        Holder(AnalyticsFrontend frontend) {
            this.frontend = frontend;
        }
    }
}
