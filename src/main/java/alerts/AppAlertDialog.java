package alerts;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog under the names the settings listeners call. */
public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }

    public void dismissDialog() {
        dismiss();
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
