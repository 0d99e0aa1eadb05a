/*
 * Dialog button handler that takes a mode at construction; in mode 0 and in every other mode it
 * only reads the fragment's default index and returns, without acting on the dialog or the button
 * index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelnotra.origamimyanmar.fragments.SettingsFragment;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                int index = SettingsFragment.DEFAULT_INDEX;
                return;
            }
            default: {
                int index = SettingsFragment.DEFAULT_INDEX;
                return;
            }
        }
    }
}
