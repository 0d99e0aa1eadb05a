// Stand-in for the Mobile Ads offline-notification receiver type; the library hands the receiver in.
package helpers;

import android.content.BroadcastReceiver;

public abstract class OfflineReceiver extends BroadcastReceiver {
}
