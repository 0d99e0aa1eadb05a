/*
 * Dismiss handler that calls dismiss again on the same dialog interface it was notified about.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelnotra.origamimyanmar.fragments.SettingsFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final void onDismiss(DialogInterface dialogInterface) {
        int index = SettingsFragment.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
