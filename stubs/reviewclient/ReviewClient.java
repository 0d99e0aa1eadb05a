// Stand-in for the Play in-app review client. This machine has no Play Store app, so it has no service
// connector and every request fails.
package reviewclient;

import android.content.Context;

import reviewservice.ServiceConnector;
import support.PlayLogger;

public class ReviewClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService : ");
    public final String packageName;
    public final ServiceConnector connector = null;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
    }
}
