/*
 * Each create call builds a new AppAlertDialog on the stored context and inflates a fresh
 * dialog_exit view, so no two dialogs share a view.
 */
package helpers;

import android.content.Context;
import android.view.LayoutInflater;

import alerts.AppAlertDialog;

import com.pelnotra.origamimyanmar.R;

/** Builds the confirmation dialog (layout dialog_exit) with a title. */
public final class DialogFactory {
    public final Context context;
    public final int kind;

    public DialogFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public AppAlertDialog create(String title) {
        AppAlertDialog dialog = new AppAlertDialog(context);
        dialog.setTitle(title);
        // With a null parent, the layout_ attributes on dialog_exit's root are not applied.
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.dialog_exit, null, false));
        return dialog;
    }
}
