// Stand-in for the Play in-app review ReviewManager: its main-thread handler and its client.
package helpers;

import android.os.Handler;

public class ReviewManagerHolder {
    public Handler handler;
    public Object manager;
}
