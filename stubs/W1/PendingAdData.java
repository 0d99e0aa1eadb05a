// Stand-in for the Mobile Ads InterstitialAd: b shows it.
package W1;

import android.app.Activity;

public abstract class PendingAdData {
    public abstract void b(Activity activity);
}
