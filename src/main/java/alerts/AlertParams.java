package alerts;

import android.view.View;

/** What AppAlertDialogBuilder puts into its dialog: the content view. */
public final class AlertParams {
    public View view;
}
