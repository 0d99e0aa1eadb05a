// Stand-in for the measurement library's bundle receiver interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface b0_2 {
    void b0(Bundle bundle) throws RemoteException;
}
