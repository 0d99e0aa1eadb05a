/*
 * Creates an AppAlertDialog whose content is the view held in params. params is typed Object, but
 * create casts it to AlertParams.
 */
package alerts;

import android.content.Context;

/** Builds an AppAlertDialog showing params' view. */
public final class AppAlertDialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();

    public AppAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(context);
        // The view is read only here, so a view set after create is not used.
        dialog.setView(((AlertParams) params).view);
        return dialog;
    }
}
