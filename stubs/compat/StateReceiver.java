// Stand-in for a Mobile Ads internal broadcast receiver type; the library hands the receiver in.
package compat;

import android.content.BroadcastReceiver;

public abstract class StateReceiver extends BroadcastReceiver {
}
