// Stand-in for the measurement library's remote service interface.
package app.analytics;

import android.os.RemoteException;

public interface MeasurementService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
